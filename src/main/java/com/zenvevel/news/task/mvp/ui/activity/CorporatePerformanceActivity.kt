/*
 * Hosts a company's performance screen: three tab pages in a view pager for one company, whose id
 * comes in through the launch intent, with per-tab counts, a keyword search and a right-side
 * filter drawer that all three pages share. initData runs initPage first, which reads the extras
 * and builds the fragments, tabs and drawer, and then asks the presenter for counts that arrive
 * through setCount and a callback. A fragment opens the drawer by posting an OptionE on one of
 * three EventBus tags, and the matching subscriber stores a reply tag and fills the drawer. Each
 * drawer control edits the working copy in optionData through copy(), and the confirm button
 * checks the inputs, folds them in and posts the result on the reply tag. An AMap one-shot
 * location fix is requested only when a drawer needing an area opens before any fix has succeeded,
 * and its client is released in onDestroy.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.BarUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.isVisible
import com.zenvevel.common.extension.load
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.repositoryManager
import com.zenvevel.common.extension.rxErrorHandler
import com.zenvevel.common.extension.sp
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.util.toStr
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.news.R
import com.zenvevel.news.comm.lifecycle.VipMaskObserver
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterSelOne
import com.zenvevel.news.qw_rencai.TalentApi
import com.zenvevel.news.qwcls.SelItem
import com.zenvevel.news.task.di.component.DaggerCorporatePerformanceComponent
import com.zenvevel.news.task.di.module.CorporatePerformanceModule
import com.zenvevel.news.task.mvp.contract.CorporatePerformanceContract
import com.zenvevel.news.task.mvp.presenter.CorporatePerformancePresenter
import com.zenvevel.news.task.mvp.ui.fragment.LibraryPerformanceFragment1Fragment
import com.zenvevel.news.task.mvp.ui.fragment.LibraryPerformanceFragment2Fragment
import com.zenvevel.news.task.mvp.ui.fragment.WaterPerformanceFragment
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.news_activity_corporate_performance.*

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Acts as the contract view, the click listener for the search icon and cancel button, and the
 * editor-action listener for the search field, so one instance handles all three kinds of
 * callback.
 */
class CorporatePerformanceActivity : IBaseActivity<CorporatePerformancePresenter>(),
    View.OnClickListener, TextView.OnEditorActionListener,
    CorporatePerformanceContract.View {

    companion object {
        /**
         * companyType is put only when non-null, so a caller that omits it leaves no extra and
         * initPage reads nothing for that key.
         */
        fun newIntent(aty: Activity, companyId: String,companyType: String? = null, onlyZbgs: Boolean = false): Intent {
            return Intent(aty, CorporatePerformanceActivity::class.java).apply {
                putExtra("companyId", companyId)
                putExtra("onlyZbgs", onlyZbgs)
                if (companyType!=null){
                    putExtra("companyType", companyType)
                }
            }
        }
    }

    /**
     * Builds the generated component from the app-wide component and a module that holds this
     * activity as the contract view, then injects this activity's fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCorporatePerformanceComponent.builder()
            .appComponent(appComponent)
            .corporatePerformanceModule(CorporatePerformanceModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_corporate_performance
    }

    /**
     * These three lateinit fragments are assigned in initPage, so the tab listener, setKeyWord and
     * anything else that reads them before initPage has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var performanceFragment1: LibraryPerformanceFragment1Fragment //国库业绩
    private lateinit var performanceFragment2: LibraryPerformanceFragment2Fragment //公路业绩
    private lateinit var waterPerformanceFragment: WaterPerformanceFragment  //水利业绩

    /**
     * The order of this list must match the titles list, because tab indices 0, 1 and 2 are used
     * directly by setCount, the water-count callback, the tab listener and setKeyWord.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Stays empty until initPage reads the companyId extra; initData calls initPage before the
     * presenter so the requests carry the real id.
     */
    private var companyId: String = ""
    private var companyType :String?=null

    /**
     * Created in initData, after initPage; showMask, hideMask and both setBlurBack overloads go
     * straight to it, so they must not be called before initData.
     */
    private lateinit var lifeObserver: VipMaskObserver
    override fun initData(savedInstanceState: Bundle?) {
        initPage()
        lifeObserver = VipMaskObserver(this)
        lifecycle.addObserver(lifeObserver)
        // Skipped entirely when no presenter was injected. getCount answers through setCount for
        // tabs 0 and 1, while the water count comes back through the trailing lambda.
        mPresenter?.run {
            //一次性取出所有子页签的总数
            getCount(companyId,companyType)
            //单独获取水利部业绩总数
            getCompanyAchieveWater( companyId,"1", source_id = EnumAchieveSource.CQYJW.source_id.toString(),company_type = companyType) {
                // Index 2 is the water tab; the count passed to the lambda goes through
                // makeTabString, so a negative value shows the plain label.
                tabLayout.updateTable(
                    2,
                    makeTabString("水利部业绩", it)
                )
            }
        }
    }

    /**
     * Contract callback for the combined count request; a negative count leaves the tab with its
     * bare label, with no number shown.
     */
    override fun setCount(count1: Int, count2: Int) {
        tabLayout.updateTable(0, makeTabString("国库业绩", count1))
        tabLayout.updateTable(1, makeTabString("公路业绩", count2))
    }

    /**
     * Builds a tab label with the count in brackets and a hair space at the end, then styles only
     * the bracketed part. For preStr "公路业绩" (4 chars) and count 12 the text is "公路业绩(12)" plus the
     * hair space, 9 chars in all, and the span covers [4, 8), which is exactly "(12)".
     */
    private fun makeTabString(
        preStr: String,
        count: Int,
        scale: Boolean = true
    ): SpannableString {
        // A negative count is the signal for no count, so the label is returned unstyled and
        // without brackets.
        if (count < 0){
            return SpannableString(preStr)
        }
        // The span ends at totalStr.length - 1, so this trailing hair space never receives the
        // smaller size or the auxiliary color.
        val totalStr = "$preStr($count)\u200a" // 右边加一个细空格
        return SpannableString(totalStr).apply {
            // A ClickableSpan is used here for its updateDrawState hook: it removes the underline,
            // applies the auxiliary color and may shrink the text. Its onClick is empty, so
            // tapping the count does nothing.
            setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(
                            this@CorporatePerformanceActivity,
                            R.color.color_tv_aux
                        )
                        // Every call to makeTabString here uses the default scale, so the count is
                        // always drawn at 14sp.
                        if (scale)
                            ds.textSize = 14f.sp()
                    }

                    override fun onClick(widget: View) {}
                },
                preStr.length,
                totalStr.length - 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * The mask and blur helpers below only forward to the VipMaskObserver that initData registered
     * on the lifecycle.
     */
    fun showMask(height: Int) {
        lifeObserver.showMask(height)
    }

    fun hideMask() {
        lifeObserver.hideMask()
    }

    fun setBlurBack(bitmap: Bitmap?) {
        lifeObserver.setBlurBack(bitmap)
    }

    fun setBlurBack(view: View) = lifeObserver.setBlurBack(view)

    /**
     * Reads the extras, creates the three fragments with the same company id and type, binds them
     * to the tabs, wires the search controls and finally sets up the filter drawer through
     * initOption.
     */
    private fun initPage() {
        //初始化参数
        companyId = intent.getStringExtra("companyId") ?: ""
        companyType = intent.getStringExtra("companyType").defaultValue("")

        //初始化fragment
        performanceFragment1 = LibraryPerformanceFragment1Fragment.newInstance(companyId,companyType)
        performanceFragment2 = LibraryPerformanceFragment2Fragment.newInstance(companyId,companyType)
        // The water fragment gets the same CQYJW source id that initData uses for the water count,
        // so the tab number and the page list refer to the same source.
        waterPerformanceFragment = WaterPerformanceFragment.newInstance(companyId,EnumAchieveSource.CQYJW.source_id,companyType)


        val titles = mutableListOf("国库业绩", "公路业绩", "水利部业绩")
        fragments.add(performanceFragment1)
        fragments.add(performanceFragment2)
        fragments.add(waterPerformanceFragment)

        // titles and fragments are matched by index when bound to the view pager, so adding a tab
        // means adding to both lists in the same position.
        tabLayout.attachViewPager2(viewPager, titles, fragments, this)

        // Every tab selection builds a fresh Message with what = 101 and passes it to tab 0 or tab
        // 1; selecting the water tab sends nothing.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                val message = Message()
                message.what = 101
                when(position){
                    0->{
                        performanceFragment1.setData(message)
                    }
                    1->{
                        performanceFragment2.setData(message)
                    }
                }
            }

            override fun onTabReselect(position: Int) {
            }

        })
        // The search icon and the cancel button both go to onClick, and the keyboard's search
        // action goes to onEditorAction.
        searchImg.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        etSearch.setOnEditorActionListener(this)

        initOption()
    }


    /**
     * The search icon swaps the tab row for the search bar. Cancel swaps them back, clears the
     * field and pushes the now empty text through setKeyWord, so the current tab receives an empty
     * keyword.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.searchImg -> {
                ll_tab.gone()
                layoutSearch.visible()
            }
            R.id.tvCancel -> {
                layoutSearch.gone()
                ll_tab.visible()
                etSearch.text.clear()
                setKeyWord(etSearch.text.toString())
            }
        }
    }

    /**
     * Wraps the keyword in a new Message with what = 121 and the key in obj, and hands it only to
     * the currently selected tab if that is tab 0 or 1; on the water tab the keyword goes nowhere.
     */
    private fun setKeyWord(key: String = "") {
        var message = Message()
        message.what = 121
        message.obj = key

        when (tabLayout.mCurrentTab) {
            0 -> {
                performanceFragment1.setData(message)
            }
            1->{
                performanceFragment2.setData(message)
            }
        }
    }

    /**
     * Only IME_ACTION_SEARCH is handled: the text is trimmed, sent to the current tab and the
     * keyboard is hidden. Returning false leaves the event unconsumed for any other handler.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                val key = v?.text.toString()
                setKeyWord(key.trim().toString())
                KeyBoardUtil.hideSoftInput(this, etSearch)
            }
        }
        return false
    }

    //筛选条件抽屉

    private fun hideFilter() {
        // closeDrawers closes every open drawer, not only the end one that showDrawer opens.
        drawerLayout.closeDrawers()
    }

    /**
     * Back first closes an open filter drawer on the end side; only when that drawer is closed
     * does it leave the screen.
     */
    override fun onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.END)) {
            hideFilter()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 侧拉筛选功能
     */
    private val sourceAdapter: AdapterSelOne by lazy(SourceAdapterFactory)
    /**
     * Lazily created on first access, which here happens in initOption when the list views receive
     * their adapters.
     */
    private val stateAdapter: AdapterSelOne by lazy(StateAdapterFactory)
    internal val provinceAdapter: AdapterSelOne by lazy(ProvinceAdapterFactory)
    /**
     * Set by whichever subscriber opened the drawer; the confirm button posts the result on this
     * tag, so it is empty until the first drawer request arrives.
     */
    private var optionTag: String = ""  //结果消息标记
    /**
     * Null until showDrawer stores an option; every update goes through optionData?.copy, so taps
     * made before then change nothing.
     */
    private var optionData: OptionE? = null //用于回显的数据

    /**
     * Sets up every control in the filter drawer and starts the area list request; it runs once,
     * from initPage.
     */
    private fun initOption() {
        // Stays disabled until startLocate gets a successful fix, which is how showDrawer knows
        // whether another locate attempt is needed.
        locateTvView.isEnabled = false //初始化状态未定位成功

        //适配状态栏高度
        drawerContentView.run {
            // Pushes the drawer content down by the status bar height so it does not sit under the
            // status bar.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = BarUtils.getStatusBarHeight()
            layoutParams = params
        }

        //初始化来源选择
        listViewSource.adapter = sourceAdapter
        // Each of the three selection lists gets 5dp spacing between items.
        listViewSource.addItemDecoration(SpaceDecoration(5f.dpInt()))
        //初始化状态选择
        listViewState.adapter = stateAdapter
        listViewState.addItemDecoration(SpaceDecoration(5f.dpInt()))
        //初始化地区选择
        provinceListView.adapter = provinceAdapter
        provinceListView.addItemDecoration(SpaceDecoration(5f.dpInt()))
        // Picking a province clears the locate and all-areas toggles, because only one area source
        // may be active; a null name falls back to the all-areas label with the item's extra as
        // the area id.
        provinceAdapter.onSelClick = { bean ->
            locateTvView.isSelected = false
            tvLocationProvince.isSelected = false
            btnAllArea.isSelected = false
            optionData = optionData?.copy(area = bean.name.defaultValue("全部地区"), areaId = bean.extra?.toString())
        }
        // The selection is read back from the adapter's select flags, not from the clicked bean.
        // The state fields are cleared in the same copy, because which state list applies depends
        // on sourceSelId.
        sourceAdapter.onSelClick = { bean ->
            val itemBean = sourceAdapter.data.firstOrNull { it.select }
            val newStr = itemBean?.name
            val newPos = sourceAdapter.data.indexOfFirst { it.select }
            optionData = optionData?.copy(
                sourceShowStr = itemBean?.name ?: "数据来源",
                sourceSelStr = newStr,
                sourceSelPos = newPos,
                sourceSelId = itemBean?.extra,
                stateShowStr = "项目状态",
                stateSelStr = null,
                stateSelPos = null
            )

            if (optionData?.needState == true) {
                //来源数据变化状态重新刷新
                stateAdapter.selPos = null
                // The non-null assertion holds because needState was just read as true through the
                // same non-null optionData. stateList is rebuilt from the new sourceSelId with a
                // null stateSelPos, so no state row starts selected; ids without a state list give
                // null.
                stateAdapter.setNewData(optionData!!.stateList)
            }
        }
        // The position comes from the adapter's own selPos, so it reflects whatever the adapter
        // recorded for this click.
        stateAdapter.onSelClick = { bean ->
            optionData = optionData?.copy(
                stateShowStr = bean.name ?: "项目状态",
                stateSelStr = bean.name,
                stateSelPos = stateAdapter.selPos
            )
        }
        //初始化日期功能
        resetDateFast()
        // The date picker starts hidden and is shown only from the start and end date fields.
        datePicker.gone()
        // throttleFirst drops repeat taps within 500 ms. Both date fields reuse the same picker by
        // swapping its onDateClick, so whichever field was tapped last receives the result; a
        // manual date also clears the quick-range highlight because it no longer matches a preset.
        RxView.clicks(viewDateStart).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
            {
                datePicker.run {
                    onDateClick = { tvResult -> tvDateStart.text = tvResult;resetDateFast() }
                    visible()
                    showMonth()
                }
            }, {
                it.printStackTrace()
            }
        )
        RxView.clicks(viewDateEnd).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
            {
                datePicker.run {
                    onDateClick = { tvResult -> tvDateEnd.text = tvResult;resetDateFast() }
                    visible()
                    showMonth()
                }
            }, {
                it.printStackTrace()
            }
        )
        // The four quick ranges map to dateFastClick codes 1 to 4: three days, seven days, one
        // month and one year.
        RxView.clicks(tvDateFast3Day).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
            {
                dateFastClick(1)
            }, {
                it.printStackTrace()
            }
        )
        RxView.clicks(tvDateFast7Day).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
            {
                dateFastClick(2)
            }, {
                it.printStackTrace()
            }
        )
        RxView.clicks(tvDateFastMonth).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
            {
                dateFastClick(3)
            }, {
                it.printStackTrace()
            }
        )
        RxView.clicks(tvDateFastYear).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
            {
                dateFastClick(4)
            }, {
                it.printStackTrace()
            }
        )
        //初始化地区功能
        RxView.clicks(btnAllArea).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Turning all-areas on clears the locate toggle and every province row and resets
                // the area; turning it off leaves optionData as it was.
                btnAllArea.isSelected = !btnAllArea.isSelected
                if (btnAllArea.isSelected) {
                    locateTvView.isSelected = false
                    tvLocationProvince.isSelected = false
                    provinceAdapter.data.forEach { it.select = false }
                    provinceAdapter.notifyDataSetChanged()
                    optionData = optionData?.copy(area = "全部地区", areaId = null)
                }
            }, {
                it.printStackTrace()
            })
        // The province label mirrors the locate toggle. When it is on, the located province name
        // is matched exactly against the area list; if no item has that name, area falls back to
        // the all-areas label and areaId becomes null.
        RxView.clicks(locateTvView).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                locateTvView.isSelected = !locateTvView.isSelected
                tvLocationProvince.isSelected = locateTvView.isSelected
                if (locateTvView.isSelected) {
                    btnAllArea.isSelected = false
                    provinceAdapter.data.forEach { it.select = false }
                    provinceAdapter.notifyDataSetChanged()
                    val data =
                        provinceAdapter.data.firstOrNull { it.name == tvLocationProvince.text.toString() }
                    optionData = optionData?.copy(
                        area = data?.name.defaultValue("全部地区"),
                        areaId = data?.extra?.toString()
                    )
                } else {
                    optionData = optionData?.copy(area = "全部地区", areaId = null)
                }
            }, {
                it.printStackTrace()
            })
        // Reset clears the area, state, manager, money and date parts of optionData. When a source
        // list is in use it selects the first source again, and then rebuilds the state list for
        // that source.
        RxView.clicks(btnRest).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                //地区
                locateTvView.isSelected = false
                tvLocationProvince.isSelected = false
                btnAllArea.isSelected = false
                provinceAdapter.data.forEach { it.select = false }
                provinceAdapter.notifyDataSetChanged()
                //重置筛选数据
                sourceAdapter.selPos = null
                optionData = optionData?.copy(
                    stateShowStr = "项目状态",
                    stateSelStr = null,
                    stateSelPos = null,
                    managerShowStr = "项目经理",
                    managerInputStr = null,
                    moneyShowStr = "全部金额",
                    maxMoney = null,
                    minMoney = null,
                    dateShowStr = "全部时间",
                    dateStart = null,
                    dateEnd = null,
                    area = "全部地区",
                    areaId = null
                )
                if (optionData?.needSource == true) {
                    sourceAdapter.selPos = 0
                    // firstOrNull may give null for an empty source list, and the safe calls
                    // inside then set a null id and name with position 0.
                    optionData?.sourceList?.firstOrNull().let {
                        val newId = it?.extra
                        val newStr = it?.name
                        val newPos = 0
                        optionData = optionData?.copy(
                            sourceShowStr = "数据来源",
                            sourceSelStr = newStr,
                            sourceSelPos = newPos,
                            sourceSelId = newId
                        )
                    }
                }
                // Runs after the source reset above, so stateList is built for the first source's
                // id with nothing selected.
                if (optionData?.needState == true) {
                    //来源数据变化状态重新刷新
                    stateAdapter.selPos = null
                    stateAdapter.setNewData(optionData!!.stateList)
                }


                //回滚UI
                if (viewState.isVisible()) {
                    stateAdapter.data.forEach { it.select = false }
                    stateAdapter.notifyDataSetChanged()
                }
                if (viewSource.isVisible()) {
                    // Marks only the first source row, matching selPos 0 and sourceSelPos 0 set
                    // above.
                    sourceAdapter.data.forEachIndexed { index, item -> item.select = index == 0 }
                    sourceAdapter.notifyDataSetChanged()
                }
                resetDateFast()
                tvDateStart.text = ""
                tvDateEnd.text = ""
                tvMaxPrice.setText("")
                tvMinPrice.setText("")
                tvPrjManager.setText("")
                datePicker.gone()
            }, {
                it.printStackTrace()
            })
        // Confirm checks the inputs, copies the text fields into optionData, re-reads the source
        // and state selections from the adapters and posts the result.
        RxView.clicks(btnSure).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                //判断金额和时间合理性
                if (!tvMinPrice.text.isNullOrBlank() && !tvMaxPrice.text.isNullOrBlank()
                    && tvMinPrice.double > tvMaxPrice.double
                ) {
                    ToastUtil.show(baseContext, "最低价不能大于最高价")
                    return@subscribe
                }
                // Dates are written as yyyy-MM-dd, so removing the dashes leaves yyyyMMdd digits
                // whose numeric order as Long matches calendar order. The check runs only when
                // both dates are set.
                if (!tvDateStart.text.isNullOrBlank() && !tvDateEnd.text.isNullOrBlank()
                    && tvDateStart.text.toString().replace(
                        "-",
                        ""
                    ).toLong() > tvDateEnd.text.toString().replace("-", "").toLong()
                ) {
                    ToastUtil.show(baseContext, "开始时间不能大于结束时间")
                    return@subscribe
                }

                //结果日期显示优化 eg:全部/>=开始/<=结束/开始至结束
                val dateShowStr = when {
                    tvDateStart.text.isNullOrBlank() && tvDateEnd.text.isNullOrBlank() -> "全部时间"
                    tvDateStart.text.isNullOrBlank() -> "<=${tvDateEnd.text}"
                    tvDateEnd.text.isNullOrBlank() -> ">=${tvDateStart.text}"
                    else -> tvDateStart.text.toString() + '至' + tvDateEnd.text
                }
                //金额区间显示优化 eg:全部/>=最小/<=最大/最小至最大
                val moneyShowStr = when {
                    tvMinPrice.text.isNullOrBlank() && tvMaxPrice.text.isNullOrBlank() -> "全部金额"
                    tvMinPrice.text.isNullOrBlank() -> "<=${tvMaxPrice.double}"
                    tvMaxPrice.text.isNullOrBlank() -> ">=${tvMinPrice.double}"
                    else -> tvMinPrice.double.toString() + '至' + tvMaxPrice.double
                }
                //同步筛选结果
                optionData = optionData?.copy(
                    managerShowStr = tvPrjManager.text.takeIf { !it.isNullOrBlank() }?.toString()
                        ?: "项目经理",
                    managerInputStr = tvPrjManager.text.takeIf { !it.isNullOrBlank() }?.toString(),
                    moneyShowStr = moneyShowStr,
                    maxMoney = tvMaxPrice.text.takeIf { !it.isNullOrBlank() }?.toString(),
                    minMoney = tvMinPrice.text.takeIf { !it.isNullOrBlank() }?.toString(),
                    dateShowStr = dateShowStr,
                    dateStart = tvDateStart.text.takeIf { !it.isNullOrBlank() }?.toString(),
                    dateEnd = tvDateEnd.text.takeIf { !it.isNullOrBlank() }?.toString()
                )
                // A row flagged isAll gives a null sourceSelStr while its name is still shown in
                // sourceShowStr; with no row selected the position is -1 and the label falls back
                // to the placeholder.
                if (optionData?.needSource == true) {
                    val newId =
                        sourceAdapter.data.firstOrNull { it.select }?.extra
                    val newStr =
                        sourceAdapter.data.firstOrNull { it.select }?.let {
                            if (it.isAll) null else it.name
                        }
                    val newPos =
                        sourceAdapter.data.indexOfFirst { it.select }
                    optionData =
                        optionData?.copy(
                            sourceShowStr = sourceAdapter.data.firstOrNull { it.select }?.name
                                ?: "数据来源",
                            sourceSelStr = newStr,
                            sourceSelPos = newPos,
                            sourceSelId = newId
                        )
                }
                // indexOfFirst returns -1 when no state row is selected; that is turned into null
                // so the option carries no state position.
                if (optionData?.needState == true) {
                    val newPos = stateAdapter.data.indexOfFirst {
                        it.select
                    }.let {
                        if (it == -1) null else it
                    }
                    val newStr = stateAdapter.data.firstOrNull { it.select }?.name
                    optionData =
                        optionData?.copy(
                            stateShowStr = newStr ?: "项目状态",
                            stateSelStr = newStr,
                            stateSelPos = newPos
                        )
                }

                // Clears the quick-range highlight, closes the drawer and sends the updated option
                // to the fragment that asked, using the reply tag stored by its subscriber.
                resetDateFast()
                hideFilter()
                EventBus.getDefault().post(optionData, optionTag)
            }, {
                it.printStackTrace()
            })

        //获取地区列表
        baseContext.repositoryManager.obtainRetrofitService(TalentApi::class.java).getAreaAll()
            .load(this, false)
            .map { response ->
                response.map { area -> SelItem(false, area.area, false, area.area_id) }.toMutableList()
            }
            .subscribe(object : ErrorHandleSubscriber<MutableList<SelItem>>(baseContext.rxErrorHandler) {
                // The area request is made once, from initOption. Each area becomes an unselected
                // item carrying its area_id as extra, which the province and locate handlers turn
                // back into areaId.
                override fun onNext(list: MutableList<SelItem>) {
                    provinceAdapter.setNewData(list)
                }
            })
    }

    /**
     * Highlights the chosen preset, sets the end date to today and moves the start back. Code 1
     * subtracts 2 days and code 2 subtracts 6, so both ends count (3 and 7 days in all); code 3
     * goes back one month, and any other code goes back one year.
     */
    private fun dateFastClick(pos: Int) {
        tvDateFast3Day.isSelected = pos == 1
        tvDateFast7Day.isSelected = pos == 2
        tvDateFastMonth.isSelected = pos == 3
        tvDateFastYear.isSelected = pos == 4

        val calendar = Calendar.getInstance()
        // The end date is formatted before add() changes the same Calendar instance, which is why
        // it is read first.
        val endDate = calendar.time.toStr("yyyy-MM-dd")
        when (pos) {
            1 -> {
                calendar.add(Calendar.DAY_OF_YEAR, -2)
            }
            2 -> {
                calendar.add(Calendar.DAY_OF_YEAR, -6)

            }
            3 -> {
                calendar.add(Calendar.MONTH, -1)
            }
            else -> {
                calendar.add(Calendar.YEAR, -1)
            }
        }
        tvDateStart.text = calendar.time.toStr("yyyy-MM-dd")
        tvDateEnd.text = endDate
    }

    /**
     * Clears all four quick-range highlights; it is called whenever the dates change in another
     * way or the drawer is confirmed or reset.
     */
    fun resetDateFast() {
        tvDateFast3Day.isSelected = false
        tvDateFast7Day.isSelected = false
        tvDateFastMonth.isSelected = false
        tvDateFastYear.isSelected = false
    }

    /**
     * Each of the three request tags maps to its own reply tag, so the result goes back to the
     * fragment family that opened the drawer.
     */
    @Subscriber(tag = "enterprise_yj_water")
    private fun showOption1(option: OptionE) {
        optionTag = "enterprise_yj_water_result"
        showDrawer(option)
    }

    @Subscriber(tag = "enterprise_yj_gl")
    private fun showOption2(option: OptionE) {
        optionTag = "enterprise_yj_gl_result"
        showDrawer(option)
    }

    @Subscriber(tag = "enterprise_yj_gk")
    private fun showOption3(option: OptionE) {
        optionTag = "enterprise_yj_gk_result"
        showDrawer(option)
    }


    /**
     * Replaces the working option, shows only the sections its flags ask for and fills the
     * adapters and inputs from it. A null sourceSelPos becomes 0 through orZero, so the first
     * source is highlighted.
     */
    private fun showDrawer(option: OptionE) {
        optionData = option

        viewSource.visibleWith(option.needSource)
        viewState.visibleWith(option.needState)
        viewArea.visibleWith(option.needArea)
        // Because locateTvView is enabled only after a successful fix, every drawer that needs an
        // area triggers a new locate until one succeeds.
        if (option.needArea && !locateTvView.isEnabled) locate()
        if (option.needSource) {
            sourceAdapter.selPos = option.sourceSelPos.orZero()
            sourceAdapter.setNewData(option.sourceList)
        }
        if (option.needState) {
            stateAdapter.selPos = option.stateSelPos
            stateAdapter.setNewData(option.stateList)
        }
        datePicker.gone()
        tvDateStart.text = option.dateStart.defaultValue("")
        tvDateEnd.text = option.dateEnd.defaultValue("")
        tvMaxPrice.setText(option.maxMoney.defaultValue(""))
        tvMinPrice.setText(option.minMoney.defaultValue(""))
        tvPrjManager.setText(option.managerInputStr.defaultValue(""))

        drawerLayout.openDrawer(Gravity.END, true)
    }

    /**
     * Requests location permission with request code 2101; once it is granted a fix is started,
     * and on failure the app records that no real location is available.
     */
    private fun locate() {
        PermissionUtil.requestLocate(this, false, 2101, false, object :
            PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                startLocate()
            }

            override fun onFail() {
                LocateUtil.setHasRealLocate(baseContext, false)
            }
        })
    }

    /**
     * Kept so that a repeated locate and onDestroy can release the previous client.
     */
    private var locationClient: AMapLocationClient? = null

    /**
     * Destroys any earlier client first, so repeated calls keep at most one live client. The fix
     * is one-shot in battery-saving mode, asks for an address (needed for the province name),
     * accepts a cached result and rejects mock locations.
     */
    private fun startLocate() {
        val context = baseContext
        locationClient?.onDestroy()
        val mLocationClient = AMapLocationClient(context)
        locationClient = mLocationClient
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        mLocationOption.isOnceLocation = true
        mLocationOption.isOnceLocationLatest = false
        mLocationOption.isNeedAddress = true
        mLocationOption.isMockEnable = false
        mLocationOption.isLocationCacheEnable = true
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(amapLocation: AMapLocation) {
                // errorCode 0 means success: the province, city and coordinates are saved and the
                // locate toggle is enabled. Any other code only records that no real location was
                // obtained.
                if (amapLocation.errorCode == 0) {
                    LocateUtil.setHasRealLocate(baseContext, true)
                    LocateUtil.saveLocateProvince(baseContext, amapLocation.province.defaultValue(""))
                    LocateUtil.saveLocateCity(baseContext, amapLocation.city.defaultValue(""))
                    LocateUtil.saveLocateLatLng(baseContext, LatLng(amapLocation.latitude, amapLocation.longitude))

                    // Removes "省" so that, for example, "广东省" becomes "广东", which is the form the
                    // locate toggle compares against the area names.
                    tvLocationProvince.text = amapLocation.province.replace("省", "")
                    locateTvView.isEnabled = true
                } else {
                    LocateUtil.setHasRealLocate(baseContext, false)
                }
            }
        })
        mLocationClient.startLocation()
    }

    /**
     * Releases the location client before the activity is torn down, so a pending one-shot request
     * cannot call back into destroyed views.
     */
    override fun onDestroy() {
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroy()
    }

    override fun useFragment(): Boolean = true

    override fun useEventBus(): Boolean = true

    override fun useStatusBarDarkFont(): Boolean = true

    override fun setUmPageName(): String = "企业业绩"


    /**
     * Filter state carried in both directions between a fragment and the drawer. The *ShowStr
     * fields are the labels to display and the Sel/Input fields the chosen values; the need* flags
     * pick which drawer sections appear; sourceData holds (name, id) pairs.
     */
    data class OptionE(
        val sourceShowStr: String = "数据来源",
        val sourceSelStr: String? = null,
        val sourceSelPos: Int? = null,
        val sourceSelId: Int? = null,
        val stateShowStr: String = "项目状态",
        val stateSelStr: String? = null,
        val stateSelPos: Int? = null,
        val managerShowStr: String = "项目经理",
        val managerInputStr: String? = null,
        val moneyShowStr: String = "全部金额",
        val maxMoney: String? = null,
        val minMoney: String? = null,
        val dateShowStr: String = "全部时间",
        val dateStart: String? = null,
        val dateEnd: String? = null,
        val area: String = "全部地区",
        val areaId: String? = null,
        val needState: Boolean = true,
        val needSource: Boolean = true,
        val needArea: Boolean = true,
        val sourceData: List<Pair<String, Int>>? = null
    ) {
        /**
         * Built fresh on every read from sourceSelId, with the row at stateSelPos marked selected.
         * For sourceSelId 3 and stateSelPos 2 it gives five items with the third selected; ids
         * other than 1 to 5 and 7 give null.
         */
        val stateList: MutableList<SelItem>?
            get() {

                val selPos = stateSelPos
                return when (sourceSelId) {
                    1, 2, 4, 7 -> mutableListOf(
                        SelItem(selPos == 0, "全部", true),
                        SelItem(selPos == 1, "在建", false),
                        SelItem(selPos == 2, "已建", false)
                    )
                    3 -> mutableListOf(
                        SelItem(selPos == 0, "全部", true),
                        SelItem(selPos == 1, "主包在建", false),
                        SelItem(selPos == 2, "主包已建", false),
                        SelItem(selPos == 3, "分包在建", false),
                        SelItem(selPos == 4, "分包已建", false)
                    )
                    5 -> mutableListOf(
                        SelItem(selPos == 0, "全部", true),
                        SelItem(selPos == 1, "开工在建", false),
                        SelItem(selPos == 2, "签约待实施", false),
                        SelItem(selPos == 3, "签约在实施", false),
                        SelItem(selPos == 4, "签约已实施", false),
                        SelItem(selPos == 5, "竣工待验收", false),
                        SelItem(selPos == 6, "竣工已验收", false),
                        SelItem(selPos == 7, "完工待验收", false),
                        SelItem(selPos == 8, "完工已验收", false)
                    )
                    else -> null
                }
            }
        /**
         * Built on every read: each (name, id) pair becomes an item that is selected when its id
         * equals sourceSelId, and the id is kept as extra. A null sourceData gives null.
         */
        val sourceList: MutableList<SelItem>?
            get() {
                return sourceData?.map {
                    SelItem(sourceSelId == it.second, it.first, false, it.second)
                }?.toMutableList()
            }
    }
}
