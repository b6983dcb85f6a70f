/*
 * Hosts two tender-list child fragments in a tab pager, along with a right-side filter drawer
 * whose selections are sent back to whoever asked for them. Search text comes back from
 * SearchProjectActivity through onActivityResult, is written into the search field, and goes to
 * both children through notifyData. The drawer opens only when an OptionData event arrives with
 * the tag "xiangmu_xinxi_filter". showFilter then restores the drawer from that event, the confirm
 * button rebuilds an OptionData with getOptionData, and the result is posted under the tag it came
 * with. The three injected adapters, optionTag, locateProvince and the selected flags on views
 * together hold the filter state. The presenter fills the adapters through setIndustrySuc and
 * setAreaSuc, and a one-shot location fix fills the located-city row.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.BarUtils
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.hideSoftKeyBord
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.ImmersionBarUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.common.widget.NoScrollViewPager
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout
import com.zenvevel.news.R
import com.zenvevel.news.config.DataViewEnum
import com.zenvevel.news.main.mvp.ui.activity.CommonDataActivity
import com.zenvevel.news.proinfo.di.component.DaggerProInfoComponent
import com.zenvevel.news.proinfo.di.module.ProInfoModule
import com.zenvevel.news.proinfo.mvp.contract.ProInfoContract
import com.zenvevel.news.proinfo.mvp.presenter.ProInfoPresenter
import com.zenvevel.news.proinfo.mvp.ui.activity.SearchProjectActivity
import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterCity
import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterIndustry
import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterProvince
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.wiget.DatePickerView
import com.zenvevel.news.wiget.OptionData
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import pl.droidsonroids.gif.GifImageView

/**
 * 项目信息碎片
 */
class ProInfoFragment : IBaseFragment<ProInfoPresenter>(), ProInfoContract.View,
    AMapLocationListener {

    /**
     * Tab titles, filled once in onLazyLoad and matched by index with fragments.
     */
    private val tabList: ArrayList<String> = arrayListOf()
    /**
     * Index 0 is always ProInfoGuoNeiFragment and index 1 is ProInfoGuoJiFragment. getCateId and
     * notifyData cast by these positions, so the order must not change, and calling either before
     * onLazyLoad indexes an empty list and throws.
     */
    private val fragments = arrayListOf<Fragment>()

    /**
     * Tag of the last OptionData shown in the drawer. The confirm button copies it into the posted
     * OptionData so the result goes back under the same tag. A "guoji" prefix also hides the date
     * and money section.
     */
    private var optionTag: String? = null

    /**
     * Injected in setupFragmentComponent. selPos and each item's isSelect are always set together
     * so the highlighted row and the selected index agree.
     */
    @Inject
    lateinit var provinceAdapter: OptionAdapterProvince

    /**
     * Filled by setAreaSuc for any type other than "1". Cleared whenever the province is
     * deselected, the located city or "all areas" is chosen, or the filter is reset.
     */
    @Inject
    lateinit var cityAdapter: OptionAdapterCity

    /**
     * A selectPos of -1 means no industry is chosen: reset sets it, and getOptionData turns it
     * into a null industryName through getOrNull.
     */
    @Inject
    lateinit var industryAdapter: OptionAdapterIndustry

    /**
     * When the filter drawer is open, closes it and returns false so the caller does not treat the
     * back press as a leave; otherwise returns true. It depends on the view still existing because
     * of view!!.
     */
    fun canBack(): Boolean {
        val drawerLayout = view!!.findViewById<DrawerLayout>(R.id.drawerLayout)
        return if (drawerLayout?.isDrawerOpen(GravityCompat.END) == true) {
            hideFilter()
            false
        } else true
    }

    /**
     * Builds the Dagger component with a module bound to this view, which fills the three adapters
     * and the presenter; this must happen before any adapter is touched.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProInfoComponent.builder()
            .appComponent(appComponent)
            .proInfoModule(ProInfoModule(this))
            .build()
            .inject(this)
    }

    /**
     * Builds the two tabs and binds titles and child fragments to the pager through the child
     * fragment manager. Both lists are appended to, not replaced.
     */
    override fun onLazyLoad() {
        tabList.addAll(arrayListOf("国内标讯", "国际标讯"))
        fragments.addAll(
            arrayListOf(ProInfoGuoNeiFragment.newInstance(), ProInfoGuoJiFragment.newInstance())
        )
        view!!.findViewById<SlidingTabLayout>(R.id.tabLayout).attachViewPager3(
            view!!.findViewById<NoScrollViewPager>(R.id.myViewPager) as ViewPager,
            tabList,
            fragments,
            childFragmentManager
        )
        // A limit of 3 is more than the two pages, so neither child is dropped from the pager
        // while the user switches tabs.
        view!!.findViewById<NoScrollViewPager>(R.id.myViewPager).offscreenPageLimit = 3

        // Listeners are installed only after fragments is filled, because the search click reads
        // getCateId, which indexes it.
        initListener()
    }

    private fun initListener() {
        // An accountId of -1 in stored preferences is treated as not logged in and leads to the
        // landing page; any other value opens the subscription data screen.
        view!!.findViewById<GifImageView>(R.id.lottieView).setOnClickListener {
            if (-1 == DataHelper.getIntergerSF(mContext, "accountId")) {
                NavigateUtil.navigation(mContext, Constans.landPage)
            } else {
                activity?.run {
                    launchActivity(CommonDataActivity.newIntent(this, DataViewEnum.SUBSCRIPTION))
                }
            }
        }

        // throttleFirst passes the first click and drops any others within 500 ms. Clearing hides
        // the button and asks both children to reload now with a null keyword, with canNull set to
        // true.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.ivClear))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                view!!.findViewById<TextView>(R.id.etSearch).text = ""
                view!!.findViewById<ImageView>(R.id.ivClear).gone()
                notifyData(null, true, true)
            }, {})

        // The search field acts as a button that opens SearchProjectActivity with the current
        // category. The current text goes along as keyword_def only when it is not blank. The
        // result returns under request code 4396, which onActivityResult checks for.
        view!!.findViewById<TextView>(R.id.etSearch).setOnClickListener {
            Intent(activity, SearchProjectActivity::class.java)
                .putExtra("cate_id", getCateId())
                .apply {
                    if (view!!.findViewById<TextView>(R.id.etSearch).text.isNullOrBlank().not())
                        putExtra("keyword_def", view!!.findViewById<TextView>(R.id.etSearch).text.toString())
                }.run {
                    startActivityForResult(this, 4396)
                }
        }
        //选项卡
        view!!.findViewById<SlidingTabLayout>(R.id.tabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            // Swaps the tab strip background between the two tab images, where position 0 uses
            // data_tab_0 and any other position uses data_tab_1, and hides the keyboard.
            override fun onTabSelect(position: Int) {
                view!!.findViewById<SlidingTabLayout>(R.id.tabLayout).setBackgroundResource(
                    if (position == 0) R.mipmap.data_tab_0
                    else R.mipmap.data_tab_1
                )
                // Hides any open keyboard so it does not stay over the page just selected.
                activity?.hideSoftKeyBord()
            }

            override fun onTabReselect(position: Int) {

            }

        })

        //分页卡
        view!!.findViewById<NoScrollViewPager>(R.id.myViewPager).setOnTouchListener { _, _ ->
            activity?.hideSoftKeyBord()
            // Returning false leaves the touch to the pager; the listener only hides the keyboard.
            return@setOnTouchListener false
        }
    }

    /**
     * On tab 0, asks the domestic child for its category and falls back to "0" when it returns
     * null; on tab 1 the answer is always "0". For example, if the domestic child returns null,
     * the search screen gets cate_id "0".
     */
    private fun getCateId(): String =
        if (view!!.findViewById<SlidingTabLayout>(R.id.tabLayout).currentTab == 0) {
            (fragments[0] as ProInfoGuoNeiFragment).let {
                it.getCateId() ?: "0"
            }
        } else {
            "0"
        }

    /**
     * Name        notifyData
     * Desc         Fragment 关键字变动
     */
    fun notifyData(keyword: Editable?, needRequestNow: Boolean = false, canNull: Boolean = false) {
        (fragments[0] as ProInfoGuoNeiFragment?)?.notifyData(keyword, needRequestNow, canNull)
        (fragments[1] as ProInfoGuoJiFragment?)?.notifyData(keyword, needRequestNow, canNull)
    }

    /**
     * Layout resource inflated for this fragment.
     */
    override fun initView(): Int {
        return R.layout.news_fragment_pro_info
    }

    companion object {
        fun newInstance(): ProInfoFragment {
            return ProInfoFragment()
        }
    }

    /**
     * Locking the drawer closed stops the user from swiping it open, but openDrawer in showFilter
     * still opens it from code. The search bar is pushed down by the status bar height, with 12 dp
     * margins on each side.
     */
    override fun initData(savedInstanceState: Bundle?) {
        view!!.findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        view!!.findViewById<LinearLayout>(R.id.searchRl).let {
            DeviceUtil.setMargins(it, 12f.dpInt(), BarUtils.getStatusBarHeight(), 12f.dpInt(), 0)
        }

        // Drawer views, adapters and presenter requests are set up here, before any filter event
        // can open the drawer.
        initOptionDrawer()
    }

    /**
     * Acts only on RESULT_OK with request code 4396. A searchKey that is missing or not a String
     * casts to null. In that case the clear button is hidden and the field and children stay
     * untouched. A non-null keyword, even a blank one, is written into the field and sent to both
     * children with an immediate request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 4396) {
            val keyword = data?.getSerializableExtra("searchKey") as? String
            view!!.findViewById<ImageView>(R.id.ivClear).visibleWith(keyword.isNullOrBlank().not())
            keyword?.let {
                view!!.findViewById<TextView>(R.id.etSearch).text = it
                notifyData(SpannableStringBuilder(it), true)
            }
        }
    }

    /**
     * At most one location client is kept: onGranted destroys the previous one before creating a
     * new one, and onDestroy releases the last.
     */
    private var mLocationClient: AMapLocationClient? = null

    /**
     * Stops and frees the location client so no fix arrives after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.onDestroy()
    }

    /**
     * Name        showFilter
     * Desc         加载筛选配置
     */
    @Subscriber(tag = "xiangmu_xinxi_filter")
    private fun showFilter(optionData: OptionData) {
        // Event bus handler for "xiangmu_xinxi_filter". It copies every section of the incoming
        // OptionData into the drawer views and adapters, then opens the drawer. The tag is stored
        // so the confirm button posts back under it.
        optionTag = optionData.tag

        // industry
        with(industryAdapter) {
            // Restores the industry selection and whether the full list is shown. The label and
            // arrow below follow showMore, with the arrow turned 180 degrees when the list is
            // expanded.
            selectPos = optionData.industrySelPos
            showMore = optionData.industryShowMore
            notifyDataSetChanged()
        }
        if (optionData.industryShowMore) {
            view!!.findViewById<TextView>(R.id.tvHangYe).text = "收起"
            view!!.findViewById<ImageView>(R.id.arrowHangYe).rotation = 180f
        } else {
            view!!.findViewById<TextView>(R.id.tvHangYe).text = "查看更多"
            view!!.findViewById<ImageView>(R.id.arrowHangYe).rotation = 0f
        }

        // budget
        view!!.findViewById<DecimalEditText>(R.id.tvMinPrice).setText(optionData.minMoney)
        // Budget and date texts are restored as given, so a null value leaves the field empty.
        view!!.findViewById<DecimalEditText>(R.id.tvMaxPrice).setText(optionData.maxMoney)

        // date
        view!!.findViewById<TextView>(R.id.tvDateStart).text = optionData.dateStart
        view!!.findViewById<TextView>(R.id.tvDateEnd).text = optionData.dateEnd

        // locatioin
        view!!.findViewById<LinearLayout>(R.id.locateTvView).isSelected = optionData.isLocateCity
        // The locate row and the city text share one selected flag, and getOptionData reads the
        // flag on tvLocationCity. "All areas" is always cleared here, so it is never restored from
        // an event.
        view!!.findViewById<TextView>(R.id.tvLocationCity).isSelected = optionData.isLocateCity
        view!!.findViewById<TextView>(R.id.btnAllArea).isSelected = false
        // The province panel follows isShowProvince, and its arrow turns 180 degrees while the
        // panel is open.
        view!!.findViewById<ImageView>(R.id.btnArea).isSelected = optionData.isShowProvince
        if (view!!.findViewById<ImageView>(R.id.btnArea).isSelected) {
            view!!.findViewById<LinearLayout>(R.id.viewProvince).visible()
            view!!.findViewById<ImageView>(R.id.btnArea).rotation = 180f
        } else {
            view!!.findViewById<LinearLayout>(R.id.viewProvince).gone()
            view!!.findViewById<ImageView>(R.id.btnArea).rotation = 0f
        }

        // Marks only the row at provinceSel, or none when it is null. The province list is shown
        // in full only when no cities were selected before.
        with(provinceAdapter) {
            selPos = optionData.provinceSel
            data.forEachIndexed { index, areaE ->
                areaE.isSelect =
                    (optionData.provinceSel != null && optionData.provinceSel == index)
            }
            notifyDataSetChanged()
            showMore = optionData.citySels.isNullOrEmpty()
        }
        // With no province, the city list is cleared and hidden. With a province and citySels, the
        // cities are fetched again for that province and citySels is passed as selPos; for
        // example, provinceSel 2 and citySels [0, 3] send the selectId of province row 2. With a
        // province but null citySels, the city list is left as it is.
        if (optionData.provinceSel == null) {
            cityAdapter.data.clear()
            view!!.findViewById<RecyclerView>(R.id.cityListView).gone()
        } else if (optionData.citySels != null) {
            mPresenter?.getAreaList(
                type = provinceAdapter.data[optionData.provinceSel!!].selectId.toString(),
                selPos = optionData.citySels
            )
        }

        // Tags starting with "guoji" hide the date and budget section; every other tag, and a null
        // tag, shows it.
        if (optionTag?.startsWith("guoji") == true) {
            view!!.findViewById<ConstraintLayout>(R.id.viewDateMoney)
                .gone()
        } else {
            view!!.findViewById<ConstraintLayout>(R.id.viewDateMoney)
                .visible()
        }

        // Opens the drawer from the end edge with animation, which the closed lock mode still
        // allows.
        view!!.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.END, true)
    }

    /**
     * Closing fires onDrawerClosed, which switches the status bar back to light font.
     */
    private fun hideFilter() {
        view!!.findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
    }

    /**
     * Province from the last successful fix. getOptionData sends it as province only while the
     * located city is selected.
     */
    private var locateProvince: String? = null

    /**
     * Name        requestLocationPermission
     * Desc         请求定位权限
     */
    private fun requestLocationPermission() {
        // Asks for location permission. On denial, the city row shows a hint and is disabled. On
        // grant, a fresh one-shot fix is started with this fragment as the listener.
        PermissionUtil.requestLocate(
            this,
            false,
            65535,
            false,
            object : PermissionUtil.PermissionCallBack {
                // Permission refused: the located-city text gets a hint and stops responding.
                override fun onFail() {
                    view!!.findViewById<TextView>(R.id.tvLocationCity).hint = "无定位权限"
                    view!!.findViewById<TextView>(R.id.tvLocationCity).isEnabled = false
                }

                // Any exception while creating the client is only logged, and the text stays on
                // the in-progress label.
                override fun onGranted() {
                    try {
                        view!!.findViewById<TextView>(R.id.tvLocationCity).text = "定位中"
                        mLocationClient?.onDestroy()
                        // The old client is destroyed first so two clients never report to this
                        // fragment at once.
                        mLocationClient = AMapLocationClient(requireContext())
                        AMapUtil.setOnceLocation(mLocationClient, this@ProInfoFragment, true)
                    } catch (e: Exception) {
                        AppLog.i("mLocationClient : ${e.message}")

                    }
                }

            })
    }

    /**
     * A null result counts as failure and disables the row. Error code 0 stops the client, keeps
     * the province, and fills and enables the row only when the city is not blank. Any other error
     * code changes nothing, so the row keeps its in-progress text and stays disabled from
     * initOptionDrawer.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            if (aMapLocation.errorCode == 0) {
                //定位成功回调信息，设置相关消息
                mLocationClient?.stopLocation()
                locateProvince = aMapLocation.province
                if (aMapLocation.city.isNullOrBlank().not()) {
                    view!!.findViewById<TextView>(R.id.tvLocationCity).text = aMapLocation.city
                    view!!.findViewById<LinearLayout>(R.id.locateTvView).isEnabled = true
                } else {
                    view!!.findViewById<TextView>(R.id.tvLocationCity).hint = "定位失败"
                    view!!.findViewById<LinearLayout>(R.id.locateTvView).isEnabled = false
                }
            }
        } else {
            view!!.findViewById<TextView>(R.id.tvLocationCity).hint = "定位失败"
            view!!.findViewById<LinearLayout>(R.id.locateTvView).isEnabled = false
        }
    }

    /**
     * The locate row starts disabled and is enabled only after a fix returns a city. The drawer
     * content is pushed below the status bar. The listener switches to dark status bar font while
     * the drawer is open and back to light when it closes.
     */
    private fun initOptionDrawer() {
        view!!.findViewById<LinearLayout>(R.id.locateTvView).isEnabled = false
        view!!.findViewById<TextView>(R.id.btnAllArea).isSelected = false
        view!!.findViewById<NestedScrollView>(R.id.drawerContentView)
            .let { DeviceUtil.setMargins(it, 0, BarUtils.getStatusBarHeight(), 0, 0) }
        view!!.findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                activity?.also {
                    ImmersionBarUtil.setStatusBarDarkFont(it)
                }
            }

            override fun onDrawerClosed(drawerView: View) {
                activity?.also {
                    ImmersionBarUtil.setStatusBarLightFont(it)
                }
            }

        })
        /** 行业分类 */
        view!!.findViewById<RecyclerView>(R.id.listViewHangYe).apply {
            adapter = industryAdapter
        }
        view!!.findViewById<RecyclerView>(R.id.listViewHangYe)
            .addItemDecoration(SpaceDecoration(5f.dpInt()))
        /** 省 */
        view!!.findViewById<RecyclerView>(R.id.provinceListView).apply {
            adapter = provinceAdapter
        }
        // A null value means the province was deselected: the cities are cleared and hidden.
        // Otherwise the value's string form is sent as the area type, and the reply reaches
        // setAreaSuc on its city path. "All areas" and the located city are cleared, so only one
        // area source is selected at a time.
        provinceAdapter.onItemClick = {
            if (it == null) {
                cityAdapter.data.clear()
                view!!.findViewById<RecyclerView>(R.id.cityListView).gone()
                view!!.findViewById<TextView>(R.id.btnAllArea).isSelected = false
            } else {
                view!!.findViewById<TextView>(R.id.btnAllArea).isSelected = false
                view!!.findViewById<TextView>(R.id.tvLocationCity).isSelected = false
                mPresenter?.getAreaList(type = it.toString())
            }
        }
        view!!.findViewById<RecyclerView>(R.id.provinceListView)
            .addItemDecoration(SpaceDecoration(5f.dpInt()))
        /** 市 */
        view!!.findViewById<RecyclerView>(R.id.cityListView).apply {
            adapter = cityAdapter
        }
        view!!.findViewById<RecyclerView>(R.id.cityListView)
            .addItemDecoration(SpaceDecoration(5f.dpInt()))

        //更多
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.btnHangYeMore))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Flips the button's selected state and copies it into industryAdapter.showMore.
                // The label and arrow change to match, and the list is redrawn so it shows either
                // the full or the short list.
                view!!.findViewById<LinearLayout>(R.id.btnHangYeMore).isSelected =
                    !view!!.findViewById<LinearLayout>(R.id.btnHangYeMore).isSelected
                industryAdapter.showMore = view!!.findViewById<LinearLayout>(R.id.btnHangYeMore).isSelected
                if (view!!.findViewById<LinearLayout>(R.id.btnHangYeMore).isSelected) {
                    view!!.findViewById<TextView>(R.id.tvHangYe).text = "收起"
                    view!!.findViewById<ImageView>(R.id.arrowHangYe).rotation = 180f
                } else {
                    view!!.findViewById<TextView>(R.id.tvHangYe).text = "查看更多"
                    view!!.findViewById<ImageView>(R.id.arrowHangYe).rotation = 0f
                }
                industryAdapter.notifyDataSetChanged()
            }, {})
        //定位
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.btnLocate))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Each tap runs the permission request again and, if granted, starts a new fix.
                requestLocationPermission()
            }, {})

        //日期
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.viewDateStart))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DateStartClickConsumer(this), {})
        // The end-date click is handled through its own consumer class, given this fragment, the
        // same way as the start date.
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.viewDateEnd))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(DateEndClickConsumer(this), {})
        // Toggles the located city. Selecting it clears "all areas", the province and city
        // choices, and collapses the province panel. Deselecting it only clears "all areas", which
        // is already off.
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.locateTvView))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                view!!.findViewById<LinearLayout>(R.id.locateTvView).isSelected = !view!!.findViewById<LinearLayout>(R.id.locateTvView).isSelected
                view!!.findViewById<TextView>(R.id.tvLocationCity).isSelected = view!!.findViewById<LinearLayout>(R.id.locateTvView).isSelected

                if (view!!.findViewById<LinearLayout>(R.id.locateTvView).isSelected) {
                    view!!.findViewById<TextView>(R.id.btnAllArea).isSelected = false
                    provinceAdapter.showMore = true
                    provinceAdapter.selPos = null
                    provinceAdapter.data.forEach {
                        it.isSelect = false
                    }
                    provinceAdapter.notifyDataSetChanged()
                    cityAdapter.data.clear()
                    view!!.findViewById<RecyclerView>(R.id.cityListView).gone()
                    view!!.findViewById<LinearLayout>(R.id.viewProvince).gone()
                    view!!.findViewById<ImageView>(R.id.btnArea).isSelected = false
                    view!!.findViewById<ImageView>(R.id.btnArea).rotation = 0f
                } else {
                    view!!.findViewById<TextView>(R.id.btnAllArea).isSelected = false

                }
            }, {})
        // Acts only while "all areas" is not selected, so tapping it again never turns it off. It
        // is turned off by a province tap, the locate row, reset, or showFilter. Turning it on
        // clears every other area choice.
        RxView.clicks(view!!.findViewById<TextView>(R.id.btnAllArea))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                if (!view!!.findViewById<TextView>(R.id.btnAllArea).isSelected) {
                    view!!.findViewById<TextView>(R.id.btnAllArea).isSelected =
                        !view!!.findViewById<TextView>(R.id.btnAllArea).isSelected
                    if (view!!.findViewById<TextView>(R.id.btnAllArea).isSelected) {
                        view!!.findViewById<TextView>(R.id.tvLocationCity).isSelected = false
                        provinceAdapter.showMore = true
                        provinceAdapter.selPos = null
                        provinceAdapter.data.forEach {
                            it.isSelect = false
                        }
                        provinceAdapter.notifyDataSetChanged()
                        cityAdapter.data.clear()
                        view!!.findViewById<RecyclerView>(R.id.cityListView).gone()
                        view!!.findViewById<LinearLayout>(R.id.viewProvince).gone()
                        view!!.findViewById<ImageView>(R.id.btnArea).isSelected = false
                        view!!.findViewById<ImageView>(R.id.btnArea).rotation = 0f
                    }
                }
            }, {})
        // Only shows or hides the province panel and turns its arrow; selections are kept.
        RxView.clicks(view!!.findViewById<ImageView>(R.id.btnArea))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                view!!.findViewById<ImageView>(R.id.btnArea).isSelected = !view!!.findViewById<ImageView>(R.id.btnArea).isSelected
                if (view!!.findViewById<ImageView>(R.id.btnArea).isSelected) {
                    view!!.findViewById<LinearLayout>(R.id.viewProvince).visible()
                    view!!.findViewById<ImageView>(R.id.btnArea).rotation = 180f
                } else {
                    view!!.findViewById<LinearLayout>(R.id.viewProvince).gone()
                    view!!.findViewById<ImageView>(R.id.btnArea).rotation = 0f
                }
            }, {})
        //重置
        RxView.clicks(view!!.findViewById<TextView>(R.id.btnRest))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Sets every filter back to its default without posting anything; only the confirm
                // button sends results. cityAdapter is emptied without a redraw, but its list is
                // hidden at the same time.
                industryAdapter.selectPos = -1
                industryAdapter.showMore = false
                industryAdapter.notifyDataSetChanged()
                view!!.findViewById<TextView>(R.id.btnAllArea).isSelected = false
                provinceAdapter.showMore = true
                provinceAdapter.selPos = null
                provinceAdapter.data.forEach {
                    it.isSelect = false
                }
                provinceAdapter.notifyDataSetChanged()
                cityAdapter.data.clear()
                view!!.findViewById<LinearLayout>(R.id.btnHangYeMore).isSelected = false
                view!!.findViewById<TextView>(R.id.tvLocationCity).isSelected = false
                view!!.findViewById<TextView>(R.id.tvHangYe).text = "查看更多"
                view!!.findViewById<ImageView>(R.id.arrowHangYe).rotation = 0f
                view!!.findViewById<ImageView>(R.id.btnArea).isSelected = false
                view!!.findViewById<DatePickerView>(R.id.datePicker).gone()
                view!!.findViewById<LinearLayout>(R.id.viewProvince).gone()
                view!!.findViewById<RecyclerView>(R.id.cityListView).gone()
                view!!.findViewById<ImageView>(R.id.btnArea).rotation = 0f
                view!!.findViewById<DecimalEditText>(R.id.tvMinPrice).setText("")
                view!!.findViewById<DecimalEditText>(R.id.tvMaxPrice).setText("")
                view!!.findViewById<TextView>(R.id.tvDateStart).text = ""
                view!!.findViewById<TextView>(R.id.tvDateEnd).text = ""
            }, {})

        //确定按钮点击
        RxView.clicks(view!!.findViewById<TextView>(R.id.btnSure))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Blocks confirmation while both prices are filled and the minimum is larger. For
                // example, a minimum of 500 and a maximum of 100 shows a toast and posts nothing.
                if (!view!!.findViewById<DecimalEditText>(R.id.tvMinPrice).text.isNullOrBlank()
                    && !view!!.findViewById<DecimalEditText>(R.id.tvMaxPrice).text.isNullOrBlank() &&
                    view!!.findViewById<DecimalEditText>(R.id.tvMinPrice).double > view!!.findViewById<DecimalEditText>(R.id.tvMaxPrice).double
                ) {
                    ToastUtil.show(requireContext(), "最低价不能大于最高价")
                    return@subscribe
                }
                // When both dates are filled, the dashes are removed and the remaining digits are
                // compared as single Long values.
                if (!view!!.findViewById<TextView>(R.id.tvDateStart).text.isNullOrBlank() &&
                    !view!!.findViewById<TextView>(R.id.tvDateEnd).text.isNullOrBlank() &&
                    view!!.findViewById<TextView>(R.id.tvDateStart).text.toString()
                        .replace("-", "").toLong() > view!!.findViewById<TextView>(R.id.tvDateEnd).text.toString()
                        .replace("-", "").toLong()
                ) {
                    ToastUtil.show(requireContext(), "开始时间不能大于结束时间")
                    return@subscribe
                }
                // Builds the result from the current views, closes the drawer, then posts under
                // the tag from the event that opened it.
                val data = getOptionData()
                hideFilter()
                EventBus.getDefault().post(data, data.tag)
            }, {})

        // Loads the industry list and the area list with no type. The reply with type "1" fills
        // the provinces through setAreaSuc.
        mPresenter?.getIndustry()
        mPresenter?.getAreaList()

        // Location is requested once when the drawer is built, not each time it opens.
        requestLocationPermission()
    }

    /**
     * Replaces the industry list; selectPos is not changed here.
     */
    override fun setIndustrySuc(t: List<String>) {
        industryAdapter.setNewData(t)
    }

    /**
     * Type "1" replaces the provinces. Any other type is treated as a city list: it is shown and
     * its data replaced.
     */
    override fun setAreaSuc(type: String, t: List<AreaE>) {
        if (type == "1") {
            provinceAdapter.setNewData(t)
        } else {
            view!!.findViewById<RecyclerView>(R.id.cityListView).visible()
            cityAdapter.setNewData(t)
        }
    }

    /**
     * Name        getOptionData
     * Desc         获取筛选数据
     */
    private fun getOptionData(): OptionData {
        // area is chosen in this order: located city text, the "all areas" text, the selected city
        // names joined with commas, the selected province name, then null. city is an empty
        // string, not null, when nothing is located or selected. For example, province 2 with city
        // rows 0 and 3 selected gives provinceSel 2, citySels [0, 3], and area and city both equal
        // to those two names joined by a comma.
        val citySels = cityAdapter.data.filter { it.isSelect }
        return OptionData(
            industryName = industryAdapter.data.getOrNull(industryAdapter.selectPos),
            minMoney = if (view!!.findViewById<DecimalEditText>(R.id.tvMinPrice).text.isNullOrBlank()) null else "${view!!.findViewById<DecimalEditText>(R.id.tvMinPrice).bigDecimal.toPlainString()}",
            maxMoney = if (view!!.findViewById<DecimalEditText>(R.id.tvMaxPrice).text.isNullOrBlank()) null else "${view!!.findViewById<DecimalEditText>(R.id.tvMaxPrice).bigDecimal.toPlainString()}",
            dateStart = if (view!!.findViewById<TextView>(R.id.tvDateStart).text.isNullOrBlank()) null else view!!.findViewById<TextView>(R.id.tvDateStart).text.toString().replace(".", "-"),
            dateEnd = if (view!!.findViewById<TextView>(R.id.tvDateEnd).text.isNullOrBlank()) null else view!!.findViewById<TextView>(R.id.tvDateEnd).text.toString().replace(".", "-"),
            area = if (view!!.findViewById<TextView>(R.id.tvLocationCity).isSelected) view!!.findViewById<TextView>(R.id.tvLocationCity).text.toString() else if (view!!.findViewById<TextView>(R.id.btnAllArea).isSelected) view!!.findViewById<TextView>(R.id.btnAllArea).text.toString() else if (citySels.isNotEmpty()) citySels.joinToString(",") { it.area ?: "" } else if (provinceAdapter.selPos != null) provinceAdapter.data[provinceAdapter.selPos!!].area else null,
            province = if (view!!.findViewById<TextView>(R.id.tvLocationCity).isSelected) locateProvince else if (provinceAdapter.selPos != null) provinceAdapter.data.getOrNull(
                provinceAdapter.selPos!!
            )?.area else null,
            city = if (view!!.findViewById<TextView>(R.id.tvLocationCity).isSelected) view!!.findViewById<TextView>(R.id.tvLocationCity).text.toString() else citySels.joinToString(","){it.area ?: ""},
            tag = optionTag,
            industrySelPos = industryAdapter.selectPos,
            industryShowMore = industryAdapter.showMore,
            isShowProvince = view!!.findViewById<ImageView>(R.id.btnArea).isSelected,
            isLocateCity = view!!.findViewById<TextView>(R.id.tvLocationCity).isSelected,
            provinceSel = provinceAdapter.selPos,
            citySels = cityAdapter.data.mapIndexed { index, areaE -> if (areaE.isSelect) index else -1 }
                .filter { it >= 0 }
        )
    }

    /**
     * Tells the base class this fragment takes part in the event bus; showFilter is reached only
     * through it.
     */
    override fun useEventBus(): Boolean = true
}
