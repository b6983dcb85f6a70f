/*
 * Builds a performance (业绩) screening form and turns the user's choices into a launch of
 * PerformanceScreenListActivity. The chosen source_id decides which form is used. A tab layout
 * switches between the ll_fei_siku and ll_siku field groups, while several region sources instead
 * put one view into contentLayout and hide both groups. Picker results come back through
 * onActivityResult, and request code 201 goes to whichever adapter was last stored in ada. The
 * enterprise AutoCompleteTextView searches for companies through the presenter and keeps companyId
 * and enterpriseCompanyName in step with its text, and check must pass before submit builds the
 * request.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView

import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.GsonUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.hideSoftKeyBord
import com.zenvevel.common.extension.isVisible
import com.zenvevel.common.extension.setOnClickWithGroup
import com.zenvevel.common.extension.textOrNull
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.SimpleMultipleData
import com.zenvevel.news.comm.mvp.ui.activity.MultipleDataActivity
import com.zenvevel.news.comm.mvp.ui.adapter.AdapterDelData
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.task.di.component.DaggerPerformanceScreeningComponent
import com.zenvevel.news.task.di.module.PerformanceScreeningModule
import com.zenvevel.news.task.mvp.contract.PerformanceScreeningContract
import com.zenvevel.news.task.mvp.presenter.PerformanceScreeningPresenter
import com.zenvevel.news.task.request.RPerformanceList
import com.zenvevel.news.taskassay.mvp.ui.widget.JiangXView
import com.zenvevel.news.taskassay.mvp.ui.widget.ZheJView
import com.zenvevel.news.taskassay.mvp.ui.widget.chongqing.ChongQView
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangsu.JiangSuView
import com.zenvevel.news.taskassay.mvp.ui.widget.shuili.ShuiLiView
import com.zenvevel.news.util.MyPermissionUtil
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.news_activity_performance_screening.*

import org.simple.eventbus.Subscriber

/**
 * Implements TextWatcher itself so that the same listener instance can be detached and reattached
 * by resetTextWatcherAll whenever a different enterprise field comes into use.
 */
class PerformanceScreeningActivity : IBaseActivity<PerformanceScreeningPresenter>(), PerformanceScreeningContract.View,
    TextWatcher {
    /**
     * Fills the visible enterprise field's dropdown with the returned company names. Picking an
     * entry stores both name and id; the entry is looked up by its shown name because the dropdown's
     * filter can shift positions.
     */
    override fun setListData(list: List<GetCompanyByNameE>) {
        // Works on whichever enterprise field is visible when the response arrives. If
        // getTvEnterprise finds no field, no dropdown is shown.
        getTvEnterprise()?.run {
            context.run {
                // The adapter holds only names, so both the dropdown filter and the item lookup
                // below compare strings rather than company objects.
                setAdapter(ArrayAdapter(baseContext, android.R.layout.simple_list_item_1, list.map { it.company_name }))
                showDropDown()
                setOnItemClickListener { parent, _, position, _ ->
                    kotlin.run {
                        // If two companies share a name, the first one in list is taken.
                        val picked = list.first { it.company_name == parent.getItemAtPosition(position) }
                        // The name is stored before setText. The setText below fires
                        // afterTextChanged, which then sees a matching name and only closes the
                        // dropdown instead of clearing the pick and searching again.
                        enterpriseCompanyName = picked.company_name
                        getTvEnterprise()!!.setText(enterpriseCompanyName)
                        companyId = picked.company_id
                    }

                }
            }

        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Runs after each edit of the watched enterprise field. Blank text returns at once, so
     * clearing the field neither searches nor drops the picked company; submit catches that
     * mismatch later by comparing the text with enterpriseCompanyName.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrBlank()) return
        s.run<Editable, Unit> {
            val key = s.toString()
            // Text equal to the picked name means the change came from choosing an entry, or from
            // retyping it exactly, so only the dropdown is closed.
            if (enterpriseCompanyName == key) {
                getTvEnterprise()?.dismissDropDown()
            } else {
                // isContain is true only when the text equals one of the current suggestions
                // exactly. For example, typing the full name of a company already listed starts no
                // new request.
                var isContain =
                    if ((getTvEnterprise()?.adapter != null && getTvEnterprise()?.adapter is ArrayAdapter<*>)) {
                        var matched = false
                        val adapter = getTvEnterprise()?.adapter as ArrayAdapter<*>
                        if (adapter.count > 0) {
                            for (index in 0 until adapter.count) {
                                if (key == adapter.getItem(index)) {
                                    matched = true
                                    break
                                }
                            }
                        }
                        matched
                    } else false
                // Any other text drops the previous pick and asks the presenter for companies
                // matching the key, passing the accountId stored in shared preferences as a
                // string. The reply comes back through setListData.
                if (!isContain) {
                    companyId = null
                    enterpriseCompanyName = null
                    mPresenter?.getCompanyByName(key, DataHelper.getIntergerSF(baseContext, "accountId").toString())
                }
            }
        }
    }

    /**
     * Dagger injection that supplies mPresenter, with this activity handed to the module as the
     * View.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPerformanceScreeningComponent.builder()
            .appComponent(appComponent)
            .performanceScreeningModule(PerformanceScreeningModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_performance_screening
    }

    /**
     * Sets up the screen in this order: listeners first, then the presenter loads for the source
     * lists and the four type lists, then the default source with the ll_fei_siku group shown.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("业绩分析")
        KeyBoardUtil(this)
        initListener()
        mPresenter?.getAchieveSource("1", "1")
        mPresenter?.getAchieveSource("1", "2")
        // Type codes 1 to 4 are the same codes siKu requests again when purposesList,
        // constructionList, projectList or resultsList is found empty.
        mPresenter?.getType("1")
        mPresenter?.getType("2")
        mPresenter?.getType("3")
        mPresenter?.getType("4")
        // Clears any badge text on both tabs.
        dslTabLayout.updateTabBadge(0) { badgeText = null }
        dslTabLayout.updateTabBadge(1) { badgeText = null }
        // Shows and stores the default source directly, without the view swap and pick reset that
        // selectSource performs.
        tv_source.text = EnumAchieveSource.QGGLJSSC.source_name
        source_id = EnumAchieveSource.QGGLJSSC.source_id
        ll_siku.gone()
        ll_fei_siku.visible()
    }

    /**
     * Wires every control once. It pairs the two tunnel radio buttons, switches field groups when
     * the tab changes, and registers the throttled source and submit clicks.
     */
    private fun initListener() {
        // rbtn_yes and rbtn_not act as a pair that can also both be off; getTunnelIndependent maps
        // their state to 是, 否 or null.
        rbtn_yes.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                rbtn_not.isChecked = false
            }
        }
        rbtn_not.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                rbtn_yes.isChecked = false
            }
        }
        // Tab 0 shows ll_fei_siku and any other tab shows ll_siku. The watcher is then moved,
        // because getTvEnterprise picks its field by which group is visible.
        dslTabLayout.configTabLayoutConfig {
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                if (selectIndexList.firstOrNull() == 0) {
                    ll_siku.gone()
                    ll_fei_siku.visible()
                } else {
                    ll_siku.visible()
                    ll_fei_siku.gone()
                }
                resetTextWatcherAll()
            }
        }
        // throttleFirst drops repeat taps within 500 ms, so a double tap cannot open two dialogs.
        // The empty error lambda ends the stream quietly on error instead of raising it as
        // unhandled.
        RxView.clicks(ll_source)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                hideSoftKeyBord()
                showSourceDialog()
            }, {})
        feiSiKu()
        siKu()
        RxView.clicks(btn_submit)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                submit()
            }, {})
        // Attaches the watcher to the field that is visible once the setup above is done.
        resetTextWatcherAll()
    }

    /**
     * Offers sources according to the current tab: tab 0 lists achieveSourceList without QGJZSCJG,
     * and tab 1 lists waterSourceList. Any other index, or a list that is still null, shows no
     * dialog.
     */
    private fun showSourceDialog() {
        val list =
            when (dslTabLayout.currentItemIndex) {
                0 -> {
                    mPresenter?.achieveSourceList?.filter { it.source_id != EnumAchieveSource.QGJZSCJG.source_id }
                }
                1 -> {
                    mPresenter?.waterSourceList
                }
                else -> null
            }
        list?.run {
            // The picked position indexes the same list the names were mapped from. source_id is
            // set before selectSource runs because selectSource reads it to choose the form.
            DialogUtil2.showSinglePickDialog(
                this@PerformanceScreeningActivity,
                "请选择来源",
                list.map { it.source_name }
            ) { _, position ->
                source_id = this[position].source_id
                selectSource(this[position].source_name)
            }
        }
    }

    // Writes the picked date into the given view
    private fun dateListener(textView: TextView) = object : DatePickerDialog.OnDateSelectedListener {
        override fun onDateSelected(intValues: IntArray?, strValues: Array<out String>?, date: String?) {
            textView.text = date
        }
    }

    /**
     * Rebuilds the form for source_id, which callers must set first. Each of the five region
     * sources puts one configured view into contentLayout and hides both field groups; any other
     * id empties contentLayout and shows ll_fei_siku. Every branch then clears the company pick,
     * moves the watcher and shows selStr.
     */
    internal fun selectSource(selStr: String) {
        lastSourceId = source_id
        when {
            source_id == EnumAchieveSource.CQYJW.source_id -> {
                addWaterView()
            }
            source_id == EnumAchieveSource.JSYJW.source_id -> {
                // The region views follow one pattern. Each onClickN callback receives an adapter,
                // which is stored in ada so that request 201 can fill it on return. Each date
                // callback receives the TextView that dateListener writes into.
                JiangSuView(this@PerformanceScreeningActivity, null, 0, true).run {
                    onClick1 = {
                        ada = it
                        startActivityForResult(
                            MultipleDataActivity.newIntent(techGrades, "选择技术等级"),
                            201
                        )
                    }
                    onClick4 = {
                        DialogUtil.showDatePickerDialog(
                            this@PerformanceScreeningActivity,
                            dateListener(it),
                        )
                    }
                    // removeAllViews before addView keeps contentLayout to a single child, the one
                    // that check and submit read with getChildAt(0).
                    parentView = contentLayout
                    bindData(null, false)
                    setOnlyShow(false, true)
                    contentLayout.removeAllViews()
                    contentLayout.addView(this)
                }
                ll_siku.gone()
                ll_fei_siku.gone()
            }
            source_id == EnumAchieveSource.CHONGQING.source_id -> {
                ChongQView(this@PerformanceScreeningActivity, null, 0, true).run {
                    onClick1 = {
                        ada = it
                        startActivityForResult(
                            MultipleDataActivity.newIntent(techGrades, "选择技术等级"),
                            201
                        )
                    }
                    onClick2 = {
                        ada = it
                        startActivityForResult(
                            MultipleDataActivity.newIntent(projectCategories, "选择项目类型"),
                            201
                        )
                    }
                    onClick4 = {
                        DialogUtil.showDatePickerDialog(
                            this@PerformanceScreeningActivity,
                            dateListener(it),
                        )
                    }
                    parentView = contentLayout
                    bindData(null, false)
                    setOnlyShow(false, false)
                    contentLayout.removeAllViews()
                    contentLayout.addView(this)
                }
                ll_siku.gone()
                ll_fei_siku.gone()
            }
            source_id == EnumAchieveSource.ZJJTCX.source_id -> {
                // Unlike the other region views, ZheJView gets no bindData call here.
                ZheJView(this@PerformanceScreeningActivity, null, 0, true).run {
                    onClick1 = {
                        ada = it
                        startActivityForResult(
                            MultipleDataActivity.newIntent(roadGrades, "选择技术等级"),
                            201
                        )
                    }
                    onClick2 = {
                        ada = it
                        startActivityForResult(
                            MultipleDataActivity.newIntent(projectKinds, "选择项目类型"),
                            201
                        )
                    }
                    onClick4 = {
                        DialogUtil.showDatePickerDialog(
                            this@PerformanceScreeningActivity,
                            dateListener(it),
                        )
                    }
                    parentView = contentLayout
                    setOnlyShow(false, false)
                    contentLayout.removeAllViews()
                    contentLayout.addView(this)
                }
                ll_siku.gone()
                ll_fei_siku.gone()
            }
            source_id == EnumAchieveSource.JXSGGZY.source_id -> {
                JiangXView(this@PerformanceScreeningActivity, null, 0, true).run {
                    // JiangXView exposes only a date callback, so ada keeps whatever adapter it
                    // held before.
                    onClickTime = {
                        DialogUtil.showDatePickerDialog(
                            this@PerformanceScreeningActivity,
                            dateListener(it),
                        )
                    }

                    parentView = contentLayout
                    bindData(null, false)
                    setOnlyShow(false, false)
                    contentLayout.removeAllViews()
                    contentLayout.addView(this)
                }
                ll_siku.gone()
                ll_fei_siku.gone()
            }
            else -> {
                // Sources without a region view fall back to the ll_fei_siku fields, whichever tab
                // is selected.
                contentLayout.removeAllViews()
                ll_siku.gone()
                ll_fei_siku.visible()
            }
        }
        // A new source makes the picked company invalid. resetTextWatcherAll also empties the text
        // of the field that is now visible.
        companyId = null
        enterpriseCompanyName = null
        resetTextWatcherAll()
        tv_source.text = selStr
    }

    /**
     * Builds the CQYJW form with ShuiLiView. Four selectors each open MultipleDataActivity with
     * one of the fixed local lists under request 201, and the fifth callback picks a date.
     */
    internal fun addWaterView() {
        ShuiLiView(this@PerformanceScreeningActivity, null, 0, true).run {
            onClick1 = {
                ada = it
                startActivityForResult(MultipleDataActivity.newIntent(performanceTypes, "选择业绩类型"), 201)
            }
            onClick2 = {
                ada = it
                startActivityForResult(
                    MultipleDataActivity.newIntent(projectGrades, "选择工程等别"),
                    201
                )
            }
            onClick3 = {
                ada = it
                startActivityForResult(
                    MultipleDataActivity.newIntent(projectLevels, "选择工程级别"),
                    201
                )
            }
            onClick4 = {
                ada = it
                startActivityForResult(
                    MultipleDataActivity.newIntent(performanceStatuses, "选择业绩状态"),
                    201
                )
            }
            onClick5 = {
                DialogUtil.showDatePickerDialog(
                    this@PerformanceScreeningActivity,
                    dateListener(it),
                )
            }
            parentView = contentLayout
            bindData(null, false)
            setOnlyShow(false, false)
            contentLayout.removeAllViews()
            contentLayout.addView(this)
        }
        ll_siku.gone()
        ll_fei_siku.gone()
    }

    /**
     * When MyPermissionUtil.isNotLand is true, navigates to Constans.landPage and stops. Otherwise
     * it validates and launches PerformanceScreenListActivity with a payload chosen by source_id,
     * and every launch carries enterpriseCompanyName as an extra.
     */
    private fun submit() {
        if (MyPermissionUtil.isNotLand(this@PerformanceScreeningActivity)) {
            NavigateUtil.navigation(this, Constans.landPage)
            return
        }
        // Text edited after a pick without a new search no longer matches the stored name, so the
        // company filter is dropped here. For example, a field that was blanked out, which
        // afterTextChanged ignores, still held the old pick until this check.
        if (getTvEnterprise()?.text.toString() != enterpriseCompanyName) {
            companyId = null
            enterpriseCompanyName = null
        }
        if (check()) {
            when {
                // Each region branch repeats check's child lookup and sends the view's data with
                // companyId replaced through copy. A null getData, or a child of another type,
                // launches nothing.
                source_id == EnumAchieveSource.CQYJW.source_id -> {
                    if (contentLayout.childCount < 1) return
                    val v = contentLayout.getChildAt(0)
                    if (v is ShuiLiView) {
                        val data = v.getData()
                        if (data != null) {
                            launchActivity(
                                PerformanceScreenListActivity.newIntent(
                                    this@PerformanceScreeningActivity,
                                    source_id,
                                    shuiLi = data
                                        .copy(companyId = companyId)
                                )
                                    .putExtra("enterpriseCompanyName", enterpriseCompanyName)
                            )
                        }
                    }
                }
                source_id == EnumAchieveSource.JSYJW.source_id -> {
                    if (contentLayout.childCount < 1) return
                    val v = contentLayout.getChildAt(0)
                    if (v is JiangSuView) {
                        val data = v.getData()
                        if (data != null) {
                            launchActivity(
                                PerformanceScreenListActivity.newIntent(
                                    this@PerformanceScreeningActivity,
                                    source_id,
                                    jiangSu = data.copy(companyId = companyId)
                                )
                                    .putExtra("enterpriseCompanyName", enterpriseCompanyName)
                            )
                        }
                    }
                }
                source_id == EnumAchieveSource.CHONGQING.source_id -> {
                    if (contentLayout.childCount < 1) return
                    val v = contentLayout.getChildAt(0)
                    if (v is ChongQView) {
                        val data = v.getData()
                        if (data != null) {
                            launchActivity(
                                PerformanceScreenListActivity.newIntent(
                                    this@PerformanceScreeningActivity,
                                    source_id,
                                    chongQ = data.copy(companyId = companyId)
                                )
                                    .putExtra("enterpriseCompanyName", enterpriseCompanyName)
                            )
                        }
                    }
                }
                source_id == EnumAchieveSource.ZJJTCX.source_id -> {
                    if (contentLayout.childCount < 1) return
                    val v = contentLayout.getChildAt(0)
                    if (v is ZheJView) {
                        val data = v.getData()
                        if (data != null) {
                            launchActivity(
                                PerformanceScreenListActivity.newIntent(
                                    this@PerformanceScreeningActivity,
                                    source_id,
                                    zheJ = data.copy(companyId = companyId)
                                )
                                    .putExtra("enterpriseCompanyName", enterpriseCompanyName)
                            )
                        }
                    }
                }
                source_id == EnumAchieveSource.JXSGGZY.source_id -> {
                    if (contentLayout.childCount < 1) return
                    val v = contentLayout.getChildAt(0)
                    if (v is JiangXView) {
                        val data = v.getData()
                        if (data != null) {
                            launchActivity(
                                PerformanceScreenListActivity.newIntent(
                                    this@PerformanceScreeningActivity,
                                    source_id,
                                    jiangX = data.copy(companyId = companyId)
                                ).putExtra("enterpriseCompanyName", enterpriseCompanyName)
                            )
                        }
                    }
                }
                source_id == EnumAchieveSource.QGJZSCJG.source_id -> {//全国建筑市场监管
                    // Builds the request by copying performance onto itself, so any field not set
                    // here keeps the value it had at an earlier submit. companyName is sent empty;
                    // the company filter travels as companyId.
                    performance = performance.copy(
                        achievementCount = contentLine9.text.toString().toIntOrNull(),
                        engineeringUse = getListData((recycler2.adapter as? AdapterDelData<*>)?.data as? ArrayList<SimpleMultipleData>),
                        buildType = getListData((recycler3.adapter as? AdapterDelData<*>)?.data as? ArrayList<SimpleMultipleData>),
                        projectType = getListData((recycler4.adapter as? AdapterDelData<*>)?.data as? ArrayList<SimpleMultipleData>),
                        achievementType = getListData((recycler5.adapter as? AdapterDelData<*>)?.data as? ArrayList<SimpleMultipleData>),
                        totalFund = contentLine1.getDouble(),
                        companyName = "",
                        length = contentLine7.getDouble(),
                        totalArea = contentLine8.getDouble(),
                        area = tvSquareMeter.textOrNull()?.toDoubleOrNull(),
                        span = tvKuaDu.textOrNull()?.toDoubleOrNull(),
                        startTime = contentLine6.textOrNull(),
                        endTime = contentLine6_1.textOrNull(),
                        companyId = companyId,
                        content = fowDelPer.getDataString(),
                        condition = if (rb1.isChecked) "0" else "1",
                        plateType = getPlateType(),
                        plateStr = getPlateTypeStr()
                    )
                    launchActivity(
                        PerformanceScreenListActivity.newIntent(
                            this@PerformanceScreeningActivity,
                            source_id,
                            performance,
                            tv_source.text.toString()
                        ).putExtra("enterpriseCompanyName", enterpriseCompanyName)
                    )
                }
                else -> {
                    // The ll_fei_siku fields go as raw text, so empty inputs arrive as empty
                    // strings. getTunnelIndependent, getBridgeType and the 瓦斯 checkbox give null
                    // when nothing is chosen.
                    launchActivity(
                        PerformanceScreenListActivity.newIntent(
                            this@PerformanceScreeningActivity,
                            source_id,
                            edt_contract_price.text.toString(),
                            edt_section_length.text.toString(),
                            tv_submit_time1.text.toString(),
                            tv_submit_time2.text.toString(),
                            tv_begin_time1.text.toString(),
                            tv_begin_time2.text.toString(),
                            constructType = constructType,
                            typeLevel = typeLevel,
                            type = type,
                            standard = standard,
                            sourceText = tv_source.text.toString(),
                            content = fowDelPer1.getDataString(),
                            condition = if (rb11.isChecked) "0" else "1",
                            companyId = companyId,
                            elevation = tvElevation.text.toString(),
                            tunnelIndependent = getTunnelIndependent(),
                            tunnelConstruct = tvConstructionLen.text.toString(),
                            tunnelTotal = tvTotalLen.text.toString(),
                            tunnelSelectType = if (box_select_type.isChecked) "瓦斯" else null,
                            bridgeConstruct = tvConstructionLen2.text.toString(),
                            bridgeTotal = tvTotalLen2.text.toString(),
                            bridgeMaxSpan = tvMaxSpan.text.toString(),
                            bridgeType = getBridgeType()
                        ).putExtra("enterpriseCompanyName", enterpriseCompanyName)
                    )
                }
            }
        }
    }

    /**
     * Collects the checked bridge kinds into a JSON array and returns it as both halves of the
     * pair. For example, with only box_project_type1 and box_project_type3 checked, both halves
     * hold ["斜拉桥","悬索桥"]. No checked box gives null.
     */
    private fun getBridgeType(): Pair<String, String>? {
        var dataList = arrayListOf<String>()
        if (box_project_type1.isChecked) dataList.add("斜拉桥")
        if (box_project_type2.isChecked) dataList.add("钢构桥")
        if (box_project_type3.isChecked) dataList.add("悬索桥")
        if (dataList.isEmpty()) return null
        val dataStr = Gson().toJson(dataList)
        return dataStr to dataStr
    }


    private fun getTunnelIndependent(): String? = when {
        rbtn_yes.isChecked -> "是"
        rbtn_not.isChecked -> "否"
        else -> null
    }

    /**
     * The current source; 0 means none has been chosen, and check rejects it. It is set by
     * initData and the source dialog and read by selectSource, check and submit.
     */
    var source_id = 0
    var lastSourceId = 0//上一个选择的id
    /**
     * Returns the start part of contentLine6. Text of the form A至B gives A, other text is returned
     * whole, and blank text gives null.
     */
    private fun getStartTime(): String? {
        val startTime = contentLine6.text
        return when {
            startTime.isNullOrBlank() -> null
            startTime.contains("至") -> startTime.subSequence(0, startTime.indexOf("至")).toString()
            else -> startTime.toString()
        }
    }

    /**
     * Maps the checked plate boxes to codes 1 to 5 in box order. None checked gives null.
     */
    private fun getPlateType(): List<Int>? {
        val list = mutableListOf<Int>()
        if (box_sk_ztbxx.isChecked) list.add(1)
        if (box_sk_htdjxx.isChecked) list.add(2)
        if (box_sk_sgtbsc.isChecked) list.add(3)
        if (box_sk_sgxk.isChecked) list.add(4)
        if (box_sk_jgys.isChecked) list.add(5)
        return if (list.isNullOrEmpty()) null else list
    }

    /**
     * Uses the same box order as getPlateType, so index i in both lists names the same box.
     */
    private fun getPlateTypeStr(): List<String>? {
        val list = mutableListOf<String>()
        if (box_sk_ztbxx.isChecked) list.add("招投标信息")
        if (box_sk_htdjxx.isChecked) list.add("合同登记信息")
        if (box_sk_sgtbsc.isChecked) list.add("施工图表审查")
        if (box_sk_sgxk.isChecked) list.add("施工许可")
        if (box_sk_jgys.isChecked) list.add("竣工验收")
        return if (list.isNullOrEmpty()) null else list
    }

    /**
     * companyId and enterpriseCompanyName together form one pick. setListData sets both, and they
     * are cleared together wherever the text or the source changes, so a company filter is only
     * sent for a name chosen from the dropdown.
     */
    var companyId: Int? = null
    var enterpriseCompanyName: String? = null
    private var constructType: Pair<String, String>? = null
    private var typeLevel: Pair<String, String>? = null
    private var type: Pair<String, String>? = null
    private var standard: Int? = null
    /**
     * Sets up the ll_siku group: keyword chips, the four multi-select rows backed by ada2 to ada5
     * under request codes 222 to 555, the two date rows and the numeric inputs.
     */
    private fun siKu() {
        RxView.clicks(btnAddKeyWordPer)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Blank input only shows a toast. Otherwise the keyword becomes an item of
                // fowDelPer, whose getDataString submit sends as content.
                if (tvInputKeyWordPer.text.isNullOrBlank()) ToastUtil.show(baseContext, "请输入关键词")
                else {
                    fowDelPer.addItem(tvInputKeyWordPer.text.toString())
                    tvInputKeyWordPer.setText("")
                    DeviceUtils.hideSoftKeyboard(baseContext, tvInputKeyWordPer)
                }
            }, {})
        // Prefills the start date with 1 January five years before the current year; a current
        // year Y gives "(Y-5)-01-01".
        contentLine6.text = (Calendar.getInstance().get(Calendar.YEAR) - 5).toString() + "-01-01"
        // Each recycler shares its adapter with the fields ada2 to ada5, so the changes made by
        // onActivityResult and clearAll show on screen.
        recycler2.adapter = ada2
        recycler2.layoutManager = AdapterDelData.getLayoutManager(this@PerformanceScreeningActivity)
        recycler3.adapter = ada3
        recycler3.layoutManager = AdapterDelData.getLayoutManager(this@PerformanceScreeningActivity)
        recycler4.adapter = ada4
        recycler4.layoutManager = AdapterDelData.getLayoutManager(this@PerformanceScreeningActivity)
        recycler5.adapter = ada5
        recycler5.layoutManager = AdapterDelData.getLayoutManager(this@PerformanceScreeningActivity)
        // Returning false lets the default editor action still run after the keyboard is hidden.
        contentLine1.setOnEditorActionListener { v, actionId, event ->
            KeyBoardUtil.hideSoftInput(this@PerformanceScreeningActivity, contentLine1)
            false
        }
        RxView.clicks(layoutLine2)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // An empty list requests its type from the presenter again instead of opening the
                // picker, so a failed first load is retried by tapping again. A null list does
                // nothing.
                mPresenter?.purposesList?.run {
                    if (this.isNullOrEmpty()) mPresenter?.getType("1")
                    else startActivityForResult(MultipleDataActivity.newIntent(this, "选择工程用途"), 222)
                }
            }, {})
        RxView.clicks(layoutLine3)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                mPresenter?.constructionList?.run {
                    if (this.isNullOrEmpty()) mPresenter?.getType("2")
                    else startActivityForResult(MultipleDataActivity.newIntent(this, "选择建设类型"), 333)
                }
            }, {})
        RxView.clicks(layoutLine4)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                mPresenter?.projectList?.run {
                    if (this.isNullOrEmpty()) mPresenter?.getType("3")
                    else startActivityForResult(MultipleDataActivity.newIntent(this, "选择项目分类"), 444)
                }
            }, {})
        RxView.clicks(layoutLine5)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                mPresenter?.resultsList?.run {
                    if (this.isNullOrEmpty()) mPresenter?.getType("4")
                    else startActivityForResult(MultipleDataActivity.newIntent(this, "选择业绩类型"), 555)
                }
            }, {})
        // Both date rows write the picked date straight into their TextView through dateListener.
        RxView.clicks(layoutLine6)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtil.showDatePickerDialog(this@PerformanceScreeningActivity, dateListener(contentLine6))
            }, {})
        RxView.clicks(layoutLine6_1)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtil.showDatePickerDialog(this@PerformanceScreeningActivity, dateListener(contentLine6_1))
            }, {})
        contentLine7.setOnEditorActionListener { v, actionId, event ->
            KeyBoardUtil.hideSoftInput(this@PerformanceScreeningActivity, contentLine7)
            false
        }
        contentLine8.setOnEditorActionListener { v, actionId, event ->
            KeyBoardUtil.hideSoftInput(this@PerformanceScreeningActivity, contentLine8)
            false
        }
        contentLine9.setOnEditorActionListener { v, actionId, event ->
            KeyBoardUtil.hideSoftInput(this@PerformanceScreeningActivity, contentLine9)
            false
        }
    }

    /**
     * Converts each picked item with getString and serialises the strings as a JSON array. Null or
     * empty input gives null.
     */
    private fun getListData(dataList: ArrayList<SimpleMultipleData>?): String? {
        if (dataList.isNullOrEmpty()) return null
        val list = arrayListOf<String?>()
        dataList.forEach {
            list.add(it.getString())
        }
        return GsonUtils.toJson(list)
    }

    /**
     * Sets up the ll_fei_siku group: keyword chips in fowDelPer1, four date rows, the two numeric
     * inputs, and three "all" checkboxes kept in sync with their member boxes.
     */
    private fun feiSiKu() {
        RxView.clicks(btnAddKeyWordPer1)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                if (tvInputKeyWordPer1.text.isNullOrBlank()) ToastUtil.show(baseContext, "请输入关键词")
                else {
                    fowDelPer1.addItem(tvInputKeyWordPer1.text.toString())
                    tvInputKeyWordPer1.setText("")
                    DeviceUtils.hideSoftKeyboard(baseContext, tvInputKeyWordPer1)
                }
            }, {})
        RxView.clicks(ll_submit_time1)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtil.showDatePickerDialog(this@PerformanceScreeningActivity, dateListener(tv_submit_time1))
            }, {})
        RxView.clicks(ll_submit_time2)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtil.showDatePickerDialog(this@PerformanceScreeningActivity, dateListener(tv_submit_time2))
            }, {})
        RxView.clicks(ll_begin_time1)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtil.showDatePickerDialog(this@PerformanceScreeningActivity, dateListener(tv_begin_time1))
            }, {})
        RxView.clicks(ll_begin_time2)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtil.showDatePickerDialog(this@PerformanceScreeningActivity, dateListener(tv_begin_time2))
            }, {})
        edt_contract_price.setOnEditorActionListener { v, actionId, event ->
            KeyBoardUtil.hideSoftInput(this@PerformanceScreeningActivity, edt_contract_price)
            false
        }
        edt_section_length.setOnEditorActionListener { v, actionId, event ->
            KeyBoardUtil.hideSoftInput(this@PerformanceScreeningActivity, edt_section_length)
            false
        }
        // Clicking an "all" box copies its new checked state to every member box.
        box_build_all.setOnClickListener {
            (it as CheckBox).isChecked.apply {
                box_build_gaijian.isChecked = this
                box_build_kuo_gaijian.isChecked = this
            }
        }
        box_level_all.setOnClickListener {
            (it as CheckBox).isChecked.apply {
                box_level_gaosu.isChecked = this
                box_level_one.isChecked = this
                box_level_two.isChecked = this
                box_level_three.isChecked = this
                box_level_four.isChecked = this
            }
        }
        box_type_all.setOnClickListener {
            (it as CheckBox).isChecked.apply {
                box_type_tujian.isChecked = this
                box_type_lumian.isChecked = this
                box_type_jioan.isChecked = this
                box_type_lvhua.isChecked = this
                box_type_jidian.isChecked = this
                box_type_kancha.isChecked = this
                box_type_shigongtu.isChecked = this
            }
        }
        // The block recomputes the "all" box so that it is checked only when every member is. For
        // example, unchecking box_level_two clears box_level_all.
        arrayOf(box_build_gaijian, box_build_kuo_gaijian).setOnClickWithGroup {
            box_build_all.isChecked = box_build_gaijian.isChecked && box_build_kuo_gaijian.isChecked
        }
        arrayOf(
            box_level_gaosu,
            box_level_one,
            box_level_two,
            box_level_three,
            box_level_four
        ).setOnClickWithGroup {
            box_level_all.isChecked =
                box_level_gaosu.isChecked && box_level_one.isChecked && box_level_two.isChecked && box_level_three.isChecked && box_level_four.isChecked
        }
        arrayOf(
            box_type_tujian,
            box_type_lumian,
            box_type_jioan,
            box_type_lvhua,
            box_type_jidian,
            box_type_kancha,
            box_type_shigongtu
        ).setOnClickWithGroup {
            box_type_all.isChecked =
                box_type_tujian.isChecked && box_type_lumian.isChecked && box_type_jioan.isChecked && box_type_lvhua.isChecked &&
                        box_type_jidian.isChecked && box_type_kancha.isChecked && box_type_shigongtu.isChecked
        }
    }

    /**
     * Validates before submit. A missing source shows a toast. Region sources need contentLayout's
     * first child to be the matching view with non-null getData, and fail without a toast here.
     * QGJZSCJG needs at least one of its fields or lists filled, and any other source needs at
     * least one ll_fei_siku field or keyword.
     */
    private fun check(): Boolean {
        if (source_id == 0) {
            ToastUtil.show(baseContext, "请选择一项来源")
            return false
        } else {
            if (source_id == EnumAchieveSource.CQYJW.source_id) {
                if (contentLayout.childCount < 1) return false
                val v = contentLayout.getChildAt(0)
                if (v is ShuiLiView) {
                    return if (v.getData() != null) true
                    else false
                } else return false
            } else if (source_id == EnumAchieveSource.JSYJW.source_id) {
                if (contentLayout.childCount < 1) return false
                val v = contentLayout.getChildAt(0)
                if (v is JiangSuView) {
                    return v.getData() != null
                } else return false
            } else if (source_id == EnumAchieveSource.CHONGQING.source_id) {
                if (contentLayout.childCount < 1) return false
                val v = contentLayout.getChildAt(0)
                if (v is ChongQView) {
                    return v.getData() != null
                } else return false
            } else if (source_id == EnumAchieveSource.ZJJTCX.source_id) {
                if (contentLayout.childCount < 1) return false
                val v = contentLayout.getChildAt(0)
                if (v is ZheJView) {
                    return v.getData() != null
                } else return false
            } else if (source_id == EnumAchieveSource.JXSGGZY.source_id) {
                if (contentLayout.childCount < 1) return false
                val v = contentLayout.getChildAt(0)
                if (v is JiangXView) {
                    return v.getData() != null
                } else return false
            } else {
                if (source_id == EnumAchieveSource.QGJZSCJG.source_id) {
                    // Because siKu prefills contentLine6, this all-empty test can only fail after
                    // that date has been cleared, for example by clearAll.
                    if (contentLine1.text.isNullOrBlank()
                        && ada2.data.isNullOrEmpty()
                        && ada3.data.isNullOrEmpty()
                        && ada4.data.isNullOrEmpty()
                        && ada5.data.isNullOrEmpty()
                        && contentLine6.text.isNullOrBlank()
                        && contentLine6_1.text.isNullOrBlank()
                        && contentLine7.text.isNullOrBlank()
                        && contentLine8.text.isNullOrBlank()
                        && contentLine9.text.isNullOrBlank()
                    ) {
                        ToastUtil.show(baseContext, "请选择一项筛选条件")
                        return false
                    }
                } else {
                    // Elevation, tunnel, bridge and checkbox inputs are not counted here, so a
                    // filter made only of them gets the toast and is not submitted.
                    if (edt_contract_price.text.isNullOrBlank()
                        && edt_section_length.text.isNullOrBlank()
                        && tv_submit_time1.text.isNullOrBlank()
                        && tv_submit_time2.text.isNullOrBlank()
                        && tv_begin_time1.text.isNullOrBlank()
                        && tv_begin_time2.text.isNullOrBlank()
                        && fowDelPer1.getDataString().isNullOrBlank()
                    ) {
                        ToastUtil.show(baseContext, "请选择一项筛选条件")
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * The request object for QGJZSCJG. submit rebuilds it with copy and keeps it between submits.
     */
    private var performance = RPerformanceList()
    /**
     * The fixed choice lists below are handed to MultipleDataActivity by the region views'
     * selectors, and the chosen subset comes back under request 201.
     */
    private val roadGrades = arrayListOf(//公路等级
        SimpleMultipleData("高速公路"), SimpleMultipleData("一级公路"), SimpleMultipleData("二级公路"),
        SimpleMultipleData("三级公路"), SimpleMultipleData("四级公路"), SimpleMultipleData("县乡公路"),
        SimpleMultipleData("省道"), SimpleMultipleData("国道"), SimpleMultipleData("沿海港口"),
        SimpleMultipleData("内河航道"), SimpleMultipleData("其他")
    )
    private val projectKinds = arrayListOf(//项目种类
        SimpleMultipleData("施工"), SimpleMultipleData("设计"), SimpleMultipleData("监理")
    )
    private val techGrades = arrayListOf(//技术等级
        SimpleMultipleData("高速公路"), SimpleMultipleData("一级公路"), SimpleMultipleData("二级公路"),
        SimpleMultipleData("三级公路"), SimpleMultipleData("四级公路")
    )
    private val projectCategories = arrayListOf(
        SimpleMultipleData("土建工程"), SimpleMultipleData("路面工程"), SimpleMultipleData("交安工程"),
        SimpleMultipleData("绿化工程"), SimpleMultipleData("机电工程"), SimpleMultipleData("勘察设计"),
        SimpleMultipleData("施工图设计")
    )
    private val performanceTypes = arrayListOf(
        SimpleMultipleData("施工"), SimpleMultipleData("设计")
    )
    private val projectGrades = arrayListOf(
        SimpleMultipleData("Ⅰ"), SimpleMultipleData("Ⅱ"), SimpleMultipleData("Ⅲ"),
        SimpleMultipleData("Ⅳ"), SimpleMultipleData("Ⅴ")
    )
    private val projectLevels = arrayListOf(
        SimpleMultipleData("1"), SimpleMultipleData("2"), SimpleMultipleData("3"),
        SimpleMultipleData("4"), SimpleMultipleData("5")
    )
    private val performanceStatuses = arrayListOf(
        SimpleMultipleData("完工已验收"), SimpleMultipleData("开工在建"), SimpleMultipleData("完工待验收"),
        SimpleMultipleData("签约已实施"), SimpleMultipleData("签约在实施"), SimpleMultipleData("签约待实施"),
        SimpleMultipleData("竣工已验收"), SimpleMultipleData("竣工待验收")
    )
    /**
     * Adapter of the region-view selector opened last. Request 201 writes into it, so it must be
     * set just before each startActivityForResult that uses code 201.
     */
    private var ada: AdapterDelData<SimpleMultipleData>? = null
    private val ada2 = AdapterDelData<SimpleMultipleData>()//工程用途
    private val ada3 = AdapterDelData<SimpleMultipleData>()//建设类型
    private val ada4 = AdapterDelData<SimpleMultipleData>()//项目分类
    private val ada5 = AdapterDelData<SimpleMultipleData>()//业绩类型

    override fun setUmPageName() = "业绩分析"
    /**
     * Enables event bus use, which the query_again subscription below relies on.
     */
    override fun useEventBus() = true
    override fun useStatusBarDarkFont() = true

    /**
     * Resets the whole form when a query_again event arrives; the event payload is ignored.
     */
    @Subscriber(tag = "query_again")
    fun queryAgain(event: Any) {
        clearAll()
    }

    /**
     * Empties both field groups, the keyword chips and the company pick, including the prefilled
     * start date. source_id, the selected tab and any region view in contentLayout are left as
     * they are.
     */
    internal fun clearAll() {
        //全国建筑市场监管
        contentLine1.text.clear()
        ada2.data.clear()
        ada2.notifyDataSetChanged()
        ada3.data.clear()
        ada3.notifyDataSetChanged()
        ada4.data.clear()
        ada4.notifyDataSetChanged()
        ada5.data.clear()
        ada5.notifyDataSetChanged()
        contentLine6.text = ""
        contentLine6_1.text = ""
        contentLine7.text.clear()//里程
        contentLine8.text.clear()//面积
        contentLine9.text.clear()//项目数量
        fowDelPer.removeAll()
        fowDelPer1.removeAll()
        tvInputKeyWordPer.setText("")
        tvInputKeyWordPer1.setText("")
        edt_contract_price.text.clear()
        edt_section_length.text.clear()
        tvElevation.text.clear()
        rbtn_yes.isChecked = false
        rbtn_not.isChecked = false
        tvConstructionLen.text.clear()
        tvTotalLen.text.clear()
        box_select_type.isChecked = false
        tvConstructionLen2.text.clear()
        tvTotalLen2.text.clear()
        tvMaxSpan.text.clear()
        box_project_type1.isChecked = false
        box_project_type2.isChecked = false
        box_project_type3.isChecked = false
        //筛选
        tv_submit_time1.text = ""
        tv_submit_time2.text = ""
        tv_begin_time1.text = ""
        tv_begin_time2.text = ""
        companyId = null
        enterpriseCompanyName = null
        // This setText fires afterTextChanged, which returns early on blank text, so no search
        // starts.
        getTvEnterprise()?.setText("")
    }

    /**
     * Kept so that onResume can remove the previous listener before adding a new one, leaving one
     * listener on the view tree.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onResume() {
        super.onResume()
        window.decorView.run {
            // Without this removal, every resume would add one more listener to the same view
            // tree.
            keyboardListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
            // keyboardShown lives in the closure, so each new listener starts out assuming the
            // keyboard is hidden.
            var keyboardShown = false
            keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
                val rect = Rect()
                getWindowVisibleDisplayFrame(rect)
                // the soft keyboard counts as shown while it covers more than a quarter of the window
                val shown = height - rect.bottom > height / 4
                // Focus is cleared only when the keyboard goes from shown to hidden, for example
                // after the user closes it with the back key.
                if (keyboardShown && !shown) currentFocus?.clearFocus()
                keyboardShown = shown
            }
            viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        }
    }

    /**
     * Routes picker results by request code: 201 to ada and 222 to 555 to ada2 to ada5. A result
     * that is not RESULT_OK, or a null intent, changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // While ada is still null, because no region selector has been opened, this result
                // is dropped.
                201 -> ada?.setNewData(
                    data.getParcelableArrayListExtra<SimpleMultipleData>("data") as MutableList<SimpleMultipleData>?
                )
                222 -> ada2.setNewData(data.getParcelableArrayListExtra<SimpleMultipleData>("data") as MutableList<SimpleMultipleData>?)//工程用途
                333 -> ada3.setNewData(data.getParcelableArrayListExtra<SimpleMultipleData>("data") as MutableList<SimpleMultipleData>?)//建设类型
                444 -> ada4.setNewData(data.getParcelableArrayListExtra<SimpleMultipleData>("data") as MutableList<SimpleMultipleData>?)//项目分类
                555 -> ada5.setNewData(data.getParcelableArrayListExtra<SimpleMultipleData>("data") as MutableList<SimpleMultipleData>?)//业绩类型
                // Code 3121 carries a Pair of start and end. Equal values give a single date, so
                // (A, A) shows A while (A, B) shows A至B, the form that getStartTime splits.
                3121 -> {
                    val datePair = data.getSerializableExtra("data") as Pair<*, *>
                    val start = datePair.first.toString()
                    val end: String? = if (datePair.first == datePair.second) null else datePair.second.toString()
                    if (end.isNullOrBlank()) contentLine6.text = start
                    else contentLine6.text = "$start"+"至"+"$end"
                }
            }
        }
    }

    /**
     * Picks the enterprise field by visibility: tvEnterprise2 while ll_siku is visible,
     * tvEnterprise while ll_fei_siku is visible, and tvEnterprise1 when both are hidden, as region
     * sources leave them. findViewById returns null if that id is not in the current hierarchy.
     */
    private fun getTvEnterprise(): AutoCompleteTextView? {
        val id = if (ll_siku.isVisible()) R.id.tvEnterprise2
        else if (ll_fei_siku.isVisible()) R.id.tvEnterprise
        else R.id.tvEnterprise1
        return findViewById(id)
    }

    /**
     * Detaches the watcher while clearing the text, so the clear is not handled as an edit, and
     * then reattaches it. Because the field is looked up by visibility, calling this after each
     * visibility change attaches the watcher to the field now in use.
     */
    internal fun resetTextWatcherAll() {
        getTvEnterprise()?.run {
            removeTextChangedListener(this@PerformanceScreeningActivity)
            setText("")
            companyId = null
            enterpriseCompanyName = null
            this.addTextChangedListener(this@PerformanceScreeningActivity)
        }
    }

}
