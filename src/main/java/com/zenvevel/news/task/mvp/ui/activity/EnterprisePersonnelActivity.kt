/*
 * Collects the search criteria for a personnel analysis and opens a result screen with them.
 * Company names autocomplete through the presenter: the text watcher calls getCompanyByName, and
 * the suggestions come back in setCompany. Certificate groups come back from
 * CertificateSelectActivity into `adapter`, and performance conditions come back into
 * `adapterPCPerson` from the picker screen that matches `source_id_person`. onActivityResult sends
 * each returned list to the right adapter by request code. submit then reads both adapters and the
 * text fields, builds an RPersonAnalysis, and a "query_again" event resets every input.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.isVisible
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.toArrayList
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.common.widget.SpaceItemDecoration
import com.zenvevel.news.R
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.qwcls.RPersonAnalysis
import com.zenvevel.news.task.di.component.DaggerEnterprisePersonnelComponent
import com.zenvevel.news.task.di.module.EnterprisePersonnelModule
import com.zenvevel.news.task.entity.DataPerFactor
import com.zenvevel.news.task.entity.PerFactor
import com.zenvevel.news.task.entity.PerFactorSi
import com.zenvevel.news.task.entity.PerformanceItem
import com.zenvevel.news.task.entity.SelectIntelligence
import com.zenvevel.news.task.entity.SelectIntelligenceWrap
import com.zenvevel.news.task.entity.SiKuParam
import com.zenvevel.news.task.mvp.contract.EnterprisePersonnelContract
import com.zenvevel.news.task.mvp.presenter.EnterprisePersonnelPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPerformanceConditions2
import com.zenvevel.news.task.mvp.ui.adapter.AdapterSelectQualification
import com.zenvevel.news.task.request.RPerformanceList
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.entity.JiangXE
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.taskassay.entity.ZheJE
import com.zenvevel.news.taskassay.mvp.ui.activity.ChongQActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.JiangSuActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.JiangXActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.WaterActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.ZheJActivity
import com.zenvevel.news.util.MyPermissionUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.news_activity_enterprise_personnel.*

import org.simple.eventbus.Subscriber

import java.util.concurrent.TimeUnit

/**
 * Implements the contract View so the injected presenter can push company suggestions back through
 * setCompany or setCompanyFail.
 */
class EnterprisePersonnelActivity : IBaseActivity<EnterprisePersonnelPresenter>(),
    EnterprisePersonnelContract.View {
    companion object {
        /**
         * Carries no extras, so initData finds no company name, person name or company id and the
         * form starts empty.
         */
        fun newIntent(aty: Activity): Intent {
            return Intent(aty, EnterprisePersonnelActivity::class.java)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // mPresenter stays null until this injection runs, and the safe calls on it in initData
        // and getCompany do nothing until then. The module receives this activity as the View.
        DaggerEnterprisePersonnelComponent.builder()
            .appComponent(appComponent)
            .enterprisePersonnelModule(EnterprisePersonnelModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_enterprise_personnel
    }

    /**
     * Public and passed unchanged into RPersonAnalysis by submit, null included.
     */
    var areaId: Int? = null
    /**
     * Comes from the intent extra or from a picked suggestion. submit clears it when the field
     * text no longer matches companyName, and then branches on whether it is nonzero.
     */
    private var companyId: Int? = null
    /**
     * The name that companyId belongs to; submit compares the trimmed field text against it to
     * spot a company name that was edited by hand.
     */
    private var companyName: String? = null

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("人员分析")
        // A company name passed in also becomes companyName, so submit keeps the passed companyId
        // as long as the text is left unchanged.
        intent.getStringExtra("edt_company_name")?.let {
            companyName = it
            edt_company_name.setText(it)
        }
        intent.getStringExtra("person_name")?.let {
            edt_person_name.setText(it)
        }
        // The id arrives as a string extra and is parsed to Int here. A result of 0 later sends
        // submit to EnterprisePersonAnalysisActivity.
        intent.getStringExtra("companyId")?.let {
            companyId = it.defaultValue("0").toInt()
        }

        // Flexbox lets the certificate group chips wrap into rows that fill from the left.
        recyclerView.layoutManager = initLayoutManager()
        recyclerView.addItemDecoration(SpaceItemDecoration(5f.dpInt()))
        // Reopens CertificateSelectActivity with the tapped group's personNumber and index.
        // onActivityResult appends to the group at a returned clickPosition instead of creating a
        // new group.
        adapter.onClickAdd = {
            startActivityForResult(
                CertificateSelectActivity.newIntent(
                    this,
                    adapter.data[it].personNumber,
                    it,
                    null,
                    true
                ), 1111
            )
        }
        // viewPerCheck is shown only while more than one group remains, and submit reads rbPerAll
        // only while that view is visible.
        adapter.onClickDel = {
            adapter.data.removeAt(it)
            adapter.notifyItemRemoved(it)
            viewPerCheck.visibleWith(adapter.data.size > 1)
        }
        recyclerView.adapter = adapter
        initListener()
        initPerformance()

        mPresenter?.getAchieveSource("1", "1")
        mPresenter?.getAchieveSource("1", "2")
        mPresenter?.getAchieveSource("2", null)
    }

    private fun initLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(this).also {
            it.flexWrap = FlexWrap.WRAP
            it.flexDirection = FlexDirection.ROW
            it.alignItems = AlignItems.FLEX_START
            it.justifyContent = JustifyContent.FLEX_START
        }
    }

    private fun initListener() {
        edt_company_name.addTextChangedListener(companyWatcher)
        // A picked suggestion is mapped back to companyData by the same index; getOrNull yields
        // null id and name if the index is past the stored list. Setting tag to true marks that
        // the setCompany call caused by this pick must not reopen the drop-down.
        edt_company_name.setAutoClick {
            companyId = companyData?.getOrNull(it)?.company_id
            companyName = companyData?.getOrNull(it)?.company_name
            edt_company_name.tag = true
        }
        // Returning false leaves the editor action to default handling after the keyboard is
        // hidden.
        edt_person_name.setOnEditorActionListener { _, _, _ ->
            KeyBoardUtil.hideSoftInput(this, edt_person_name)
            false
        }
        // throttleFirst drops taps within 500 ms of the last accepted one, so a double tap cannot
        // open two pickers. The empty error handler swallows any stream error.
        RxView.clicks(ll_registered).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // Results come back under request code 1111, which all the certificate pickers
                // share.
                startActivityForResult(
                    CertificateSelectActivity.newIntent(
                        this,
                    ), 1111
                )
            }, {})
        RxView.clicks(btn_submit).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                submit()
            }, {})
        RxView.clicks(ll_enterprise_qualification).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                startActivityForResult(
                    CertificateSelectActivity.newIntent(
                        this,
                        null,
                        null,
                        null,
                        true
                    ), 1111
                )
            }, {})
    }

    /**
     * Suggestions from the last setCompany call, kept in the same order as the drop-down entries
     * so a pick can be mapped back to its company.
     */
    private var companyData: List<GetCompanyByNameE>? = null
    /**
     * Last trimmed text sent to the presenter; the same text is not searched twice in a row.
     */
    private var companyInputStr = ""
    private val companyWatcher = object : MyTextWatcher() {
        // Blank text only clears and hides the suggestions. For example, after "abc" has been
        // searched, typing "abc " trims to the same string, so the list is just cleared. Any other
        // text becomes companyInputStr and triggers getCompany.
        override fun afterTextChanged(s: Editable?) {
            if (s.isNullOrBlank()) {
                edt_company_name.clearData()
                edt_company_name.dismissDropDown()
                return
            }
            val str = s.toString().trim()
            if (str == companyInputStr) {
                edt_company_name.clearData()
                edt_company_name.dismissDropDown()
            } else {
                companyInputStr = s.toString().trim()
                getCompany()
            }
        }
    }

    /**
     * Selected performance source. Every add, append and view action branches on it to choose the
     * condition screen and its request code; initPersonPerformanceListener sets it to QGJZSCJG
     * before any tap is handled.
     */
    internal var source_id_person = 0
    lateinit var adapterPCPerson: AdapterPerformanceConditions2

    /**
     * One request code per condition screen; onActivityResult sends all seven to adapterPcAddData.
     */
    private val requestCodeSiKuPerson = 7778
    private val requestCodeNotSiKuPerson = 6667
    private val requestCodeZheJPerson = 1012
    private val requestCodeJiangXPerson = 1022
    private val requestCodeChongQPerson = 1032
    private val requestCodeJiangSPerson = 1042
    private val requestCodeWaterPerson = 1052

    /**
     * Accessing adapterPCPerson before this runs throws UninitializedPropertyAccessException,
     * because the property is lateinit. This method builds the adapter with its delete, append and
     * view callbacks, attaches it, and then wires the source and add listeners.
     */
    private fun initPerformance() {
        adapterPCPerson = AdapterPerformanceConditions2(false, false).apply {
            // The add button is shown only while no condition rows remain.
            onClickDel = { position ->
                adapterPCPerson.data.removeAt(position)
                adapterPCPerson.notifyItemRemoved(position)
                ll_performance_analysis_add_person.visibleWith(adapterPCPerson.data.size < 1)
            }
            // Opens the current source's picker with the row's position and an append title.
            // adapterPcAddData later appends to the row whose index matches the first returned
            // item's tag.
            onClickAdd = { position ->
                if (source_id_person == EnumAchieveSource.QGJZSCJG.source_id) {
                    startActivityForResult(
                        PerFactorSiActivity.newIntent(
                            this@EnterprisePersonnelActivity, position, source_id_person.toString(),
                            null, true, "追加条件", true
                        ), requestCodeSiKuPerson
                    )
                } else if (source_id_person == EnumAchieveSource.CHONGQING.source_id) {
                    startActivityForResult(
                        ChongQActivity.newIntent(
                            this@EnterprisePersonnelActivity, position, source_id_person.toString(),
                            title = "追加条件"
                        ),
                        requestCodeChongQPerson
                    )
                } else if (source_id_person == EnumAchieveSource.JSYJW.source_id) {
                    startActivityForResult(
                        JiangSuActivity.newIntent(
                            this@EnterprisePersonnelActivity, position, source_id_person.toString(),
                            title = "追加条件"
                        ),
                        requestCodeJiangSPerson
                    )
                } else if (source_id_person == EnumAchieveSource.CQYJW.source_id) {
                    startActivityForResult(
                        WaterActivity.newIntent(
                            this@EnterprisePersonnelActivity, position, source_id_person.toString(),
                            title = "追加条件"
                        ),
                        requestCodeWaterPerson
                    )
                } else if (source_id_person == EnumAchieveSource.ZJJTCX.source_id) {
                    startActivityForResult(
                        ZheJActivity.newIntent(
                            this@EnterprisePersonnelActivity, position, source_id_person.toString(),
                            title = "追加条件"
                        ),
                        requestCodeZheJPerson
                    )
                } else if (source_id_person == EnumAchieveSource.JXSGGZY.source_id) {
                    startActivityForResult(
                        JiangXActivity.newIntent(
                            this@EnterprisePersonnelActivity, position, source_id_person.toString(),
                            title = "追加条件"
                        ),
                        requestCodeJiangXPerson
                    )
                } else {
                    startActivityForResult(
                        PerFactorActivity.newIntent(
                            this@EnterprisePersonnelActivity, position, source_id_person.toString(),
                            title = "追加条件"
                        ), requestCodeNotSiKuPerson
                    )
                }
            }
            // Reopens the picker in view mode, with a false flag and a view title, passing the
            // row's existing items. Generic casts are checked only as ArrayList at runtime, and
            // rows built by adapterPcAddData are ArrayLists.
            onClickSee = { position ->
                val ary = adapterPCPerson.data[position].list
                when (source_id_person) {
                    EnumAchieveSource.QGJZSCJG.source_id -> {
                        startActivityForResult(
                            PerFactorSiActivity.newIntent(
                                this@EnterprisePersonnelActivity, position,
                                source_id_person.toString(),
                                ary as ArrayList<PerFactorSi>?, false, "查看条件", true
                            ),
                            requestCodeSiKuPerson
                        )
                    }
                    EnumAchieveSource.CHONGQING.source_id -> {
                        startActivityForResult(
                            ChongQActivity.newIntent(
                                this@EnterprisePersonnelActivity, position,
                                source_id_person.toString(),
                                ary as ArrayList<ChongQE>?, false, "查看条件"
                            ),
                            requestCodeZheJPerson
                        )
                    }
                    EnumAchieveSource.JSYJW.source_id -> {
                        startActivityForResult(
                            JiangSuActivity.newIntent(
                                this@EnterprisePersonnelActivity, position,
                                source_id_person.toString(),
                                ary as ArrayList<JiangSuE>?, false, "查看条件"
                            ),
                            requestCodeJiangSPerson
                        )
                    }
                    EnumAchieveSource.CQYJW.source_id -> {
                        startActivityForResult(
                            WaterActivity.newIntent(
                                this@EnterprisePersonnelActivity, position,
                                source_id_person.toString(),
                                ary as ArrayList<ShuiLiE>?, false, "查看条件"
                            ),
                            requestCodeWaterPerson
                        )
                    }
                    EnumAchieveSource.ZJJTCX.source_id -> {
                        startActivityForResult(
                            ZheJActivity.newIntent(
                                this@EnterprisePersonnelActivity, position,
                                source_id_person.toString(),
                                ary as ArrayList<ZheJE>?, false, "查看条件"
                            ),
                            requestCodeZheJPerson
                        )
                    }
                    EnumAchieveSource.JXSGGZY.source_id -> {
                        startActivityForResult(
                            JiangXActivity.newIntent(
                                this@EnterprisePersonnelActivity, position,
                                source_id_person.toString(),
                                ary as ArrayList<JiangXE>?, false, "查看条件"
                            ),
                            requestCodeJiangXPerson
                        )
                    }
                    else -> {
                        startActivityForResult(
                            PerFactorActivity.newIntent(
                                this@EnterprisePersonnelActivity, position,
                                source_id_person.toString(),
                                ary as ArrayList<PerFactor>?, false, "查看条件"
                            ),
                            requestCodeNotSiKuPerson
                        )
                    }
                }
            }
        }
        performanceRecyclerViewPerson.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        performanceRecyclerViewPerson.adapter = adapterPCPerson

        initPersonPerformanceListener()
    }

    /**
     * Sets the default source before wiring the clicks, so the first add tap already has a source.
     */
    private fun initPersonPerformanceListener() {
        source_id_person = EnumAchieveSource.QGJZSCJG.source_id
        RxView.clicks(ll_performance_analysis_source_person).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // The source is picked in a dialog; picking one clears the current conditions.
                PersonSourcePickConsumer(this).accept(it)
            }, {})
        // A new row is requested with position adapterPCPerson.data.size, one past the last index,
        // which adapterPcAddData treats as out of range and turns into a new DataPerFactor. For
        // example, with 0 rows the position is 0, and 0 is not in 0 until 0.
        RxView.clicks(ll_performance_analysis_add_person).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // A source of 0 shows a prompt to choose a data source instead of opening a
                // picker.
                if (source_id_person == 0) {
                    ToastUtil.show(baseContext, "请先选择一项数据源")
                } else if (source_id_person == EnumAchieveSource.CHONGQING.source_id) {
                    startActivityForResult(
                        ChongQActivity.newIntent(
                            this, adapterPCPerson.data.size,
                            source_id_person.toString()
                        ), requestCodeChongQPerson
                    )
                } else if (source_id_person == EnumAchieveSource.JSYJW.source_id) {
                    startActivityForResult(
                        JiangSuActivity.newIntent(
                            this, adapterPCPerson.data.size,
                            source_id_person.toString()
                        ), requestCodeJiangSPerson
                    )
                } else if (source_id_person == EnumAchieveSource.CQYJW.source_id) {
                    startActivityForResult(
                        WaterActivity.newIntent(
                            this, adapterPCPerson.data.size,
                            source_id_person.toString()
                        ), requestCodeWaterPerson
                    )
                } else if (source_id_person == EnumAchieveSource.QGJZSCJG.source_id) {
                    // In this handler only the QGJZSCJG picker is opened with isPerson = true.
                    startActivityForResult(
                        PerFactorSiActivity.newIntent(
                            this, adapterPCPerson.data.size,
                            source_id_person.toString(), isPerson = true
                        ), requestCodeSiKuPerson
                    )
                } else if (source_id_person == EnumAchieveSource.ZJJTCX.source_id) {
                    startActivityForResult(
                        ZheJActivity.newIntent(
                            this, adapterPCPerson.data.size,
                            source_id_person.toString()
                        ), requestCodeZheJPerson
                    )
                } else if (source_id_person == EnumAchieveSource.JXSGGZY.source_id) {
                    startActivityForResult(
                        JiangXActivity.newIntent(
                            this, adapterPCPerson.data.size,
                            source_id_person.toString()
                        ), requestCodeJiangXPerson
                    )
                } else {
                    startActivityForResult(
                        PerFactorActivity.newIntent(
                            this, adapterPCPerson.data.size,
                            source_id_person.toString()
                        ), requestCodeNotSiKuPerson
                    )
                }
            }, {})
    }

    /**
     * Certificate groups, one SelectIntelligenceWrap each. 1111 results add to it, onClickDel and
     * clearAll remove from it, and getCertificateId and submit read it.
     */
    val adapter = AdapterSelectQualification()

    /**
     * When MyPermissionUtil.isNotLand reports true, this navigates to Constans.landPage and sends
     * no query.
     */
    private fun submit() {
        if (MyPermissionUtil.isNotLand(this)) {
            NavigateUtil.navigation(this, Constans.landPage)
            return
        }
        // A company name that was typed instead of picked or passed in does not match companyName.
        // In that case the id, the name and the field are all cleared, and the query runs without
        // a company. For example, picking "Alpha" and then editing it to "Alpha Ltd" drops
        // companyId.
        edt_company_name.text.toString().trim().run {
            if (this != companyName) {
                companyId = null
                companyName = null
                edt_company_name.setText("")
            }
        }
        // The person name is checked only when there are no certificate groups, no condition rows
        // and no company id, so at least one criterion is always present.
        if (adapter.data.isNullOrEmpty() && adapterPCPerson.data.isNullOrEmpty() && companyId == null) {
            if (edt_person_name.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, "企业名称、人员名称、证书和业绩至少填一项")
                return
            }
        }
        // The tv_address text is sent as code only when it is not blank; otherwise code stays
        // null.
        var code: String? = null
        tv_address.run {
            if (!text.isNullOrBlank())
                code = text.toString()
        }
        var personName: String? = null
        if (!edt_person_name.text.isNullOrBlank()) {
            edt_person_name.text.toString().trim().run {
                personName = this
            }
        }
        val companyId_ = companyId
        val areaId_ = areaId
        val certificateId_ = getCertificateId()
        val performance_ = getPerformance()
        val personList = adapter.data.toArrayList()

        // 1 is sent only when the all-or-any toggle is visible and rbPerAll is checked; a hidden
        // toggle always yields 2.
        val certType = if (viewPerCheck.isVisible() && rbPerAll.isChecked) 1 else 2
        RPersonAnalysis(
            certType, areaId_, companyId_, null, certificateId_, personName, performance_,
            null, personList, companyName, code
        ).apply {
            // A null companyId goes through orZero before the check. A nonzero id opens
            // PersonAnalysisListActivity, anything else opens EnterprisePersonAnalysisActivity,
            // and both receive the request as the "params" extra.
            if (companyId.orZero() != 0) {
                launchActivity(
                    Intent(this@EnterprisePersonnelActivity, PersonAnalysisListActivity::class.java)
                        .putExtra("params", this)
                )
            } else {
                launchActivity(
                    Intent(
                        this@EnterprisePersonnelActivity,
                        EnterprisePersonAnalysisActivity::class.java
                    )
                        .putExtra("params", this)
                )
            }
        }
    }

    /**
     * Returns null when there are no rows or when row 0's list holds no `PerFactorSi`. The `?:
     * return null` fires because `takeIf` yields null for an empty list.
     */
    private fun getPerformance(): List<RPerformanceList>? {
        if (adapterPCPerson.data.isNullOrEmpty())
            return null
        // Only the first condition row is converted; rows after it are not sent.
        return arrayListOf<RPerformanceList>().apply {
            (adapterPCPerson.data[0].list
                ?.filterIsInstance<PerFactorSi>()
                ?.takeIf { it.isNotEmpty() }
                ?.forEach {
                    // Only `PerFactorSi` items carry the SiKu fields this request takes; items
                    // from the other sources are left out.
                    val param: SiKuParam = it.param
                    add(
                        RPerformanceList(
                            source = param.source,
                            achievementCount = param.achievementCount?.toIntOrNull(),
                            content = param.content,
                            condition = param.condition,
                            engineeringUse = param.engineeringUse,
                            projectType = param.projectType,
                            buildType = param.buildType,
                            achievementType = param.achievementType,
                            totalArea = param.totalArea?.toDoubleOrNull(),
                            totalFund = param.totalFund?.toDoubleOrNull(),
                            bidMoney = param.bidMoney?.toDoubleOrNull(),
                            area = param.area?.toDoubleOrNull(),
                            length = param.length?.toDoubleOrNull(),
                            span = param.span?.toDoubleOrNull(),
                            plateType = param.plateType,
                            plateStr = param.plateStr,
                            startTime = param.startTime,
                            endTime = param.endTime
                        )
                    )
                } ?: return null)
        }
    }

    /**
     * Runs for any event posted with the tag query_again; the payload is ignored.
     */
    @Subscriber(tag = "query_again")
    fun queryAgain(any: Any) {
        clearAll()
    }

    /**
     * Clearing edt_company_name fires companyWatcher with blank text, which only hides
     * suggestions. companyId and companyName are left as they are, but the next submit clears them
     * because the empty field no longer matches companyName.
     */
    private fun clearAll() {
        edt_company_name.text.clear()
        edt_person_name.text.clear()
        tv_address.text = ""
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        // Hides the toggle, since no groups remain.
        viewPerCheck.visibleWith(adapter.data.size > 1)
        adapterPCPerson.data.clear()
        // The add button comes back because the condition list is now empty.
        ll_performance_analysis_add_person.visible()
        adapterPCPerson.notifyDataSetChanged()
    }

    /**
     * Canceled results and results without data are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1111 -> {
                    // The chosen certificates arrive as "data". A clickPosition of -1, or a
                    // missing one, starts a new group; any other value adds them to the group at
                    // that index. For example, clickPosition 2 extends the third group, and only
                    // that item is redrawn.
                    val performanceItem = data.getParcelableArrayListExtra<SelectIntelligence>("data")!!
                    val clickPosition = data.getIntExtra("clickPosition", -1)
                    if (clickPosition == -1) {
                        adapter.data.add(SelectIntelligenceWrap(mutableListOf(performanceItem)))
                        adapter.notifyDataSetChanged()
                    } else {
                        adapter.data[clickPosition].items.add(performanceItem)
                        adapter.notifyItemChanged(clickPosition)
                    }
                    viewPerCheck.visibleWith(adapter.data.size > 1)
                }
                // Every condition picker returns "data" the same way, so the request code only
                // records which picker was opened.
                requestCodeNotSiKuPerson ->
                    adapterPcAddData(data.getParcelableArrayListExtra("data"))
                requestCodeSiKuPerson ->
                    adapterPcAddData(data.getParcelableArrayListExtra("data"))
                requestCodeChongQPerson ->
                    adapterPcAddData(data.getParcelableArrayListExtra("data"))
                requestCodeJiangSPerson ->
                    adapterPcAddData(data.getParcelableArrayListExtra("data"))
                requestCodeWaterPerson ->
                    adapterPcAddData(data.getParcelableArrayListExtra("data"))
                requestCodeZheJPerson ->
                    adapterPcAddData(data.getParcelableArrayListExtra("data"))
                requestCodeJiangXPerson ->
                    adapterPcAddData(data.getParcelableArrayListExtra("data"))
            }
        }
    }

    /**
     * Each group's ids become one element of a JSON array, which keeps the groups apart; for
     * example, two groups give a two-element array. No groups give null.
     */
    private fun getCertificateId(): String? {
        if (adapter.data.isNullOrEmpty()) return null
        return Gson().toJson(adapter.data.map { it.ids })
    }

    private fun getMyIds(cer: List<SelectIntelligence>): String {
        return cer.joinToString(",") {
            it.id.toString()
        }
    }

    /**
     * Keeps the list so setAutoClick can look up a picked index, then refreshes the drop-down
     * entries. The list opens only while the field has focus. If tag is true, this refresh came
     * from a pick, so the tag is reset and the list stays closed.
     */
    override fun setCompany(list: MutableList<GetCompanyByNameE>) {
        companyData = list
        edt_company_name.setNewData(list.map { it.company_name.defaultValue("") })
        if (edt_company_name.isFocused) {
            edt_company_name.tag.run {
                if (this == true) {
                    edt_company_name.tag = false
                } else
                    edt_company_name.showDropDown()
            }
        }
    }

    /**
     * A failed lookup leaves no suggestions showing.
     */
    override fun setCompanyFail() {
        edt_company_name.clearData()
        edt_company_name.dismissDropDown()
    }

    /**
     * Old suggestions are cleared first, so stale entries are not shown while the request for
     * companyInputStr is pending.
     */
    private fun getCompany() {
        edt_company_name.clearData()
        edt_company_name.dismissDropDown()
        mPresenter?.getCompanyByName(companyInputStr)
    }

    /**
     * The first item's tag gives the target row index. For an existing row, an item with the same
     * non-blank performance key makes this only show a duplicate toast; otherwise only list[0] is
     * appended to that row. An index out of range adds a new DataPerFactor holding the whole list.
     * For example, with one row, tag 0 appends to row 0 and tag 1 creates row 1.
     */
    private fun adapterPcAddData(list: ArrayList<PerformanceItem>?) {
        if (list.isNullOrEmpty()) return
        val position = list[0].getTag()
        (if (position in 0 until adapterPCPerson.data.size)
            adapterPCPerson.data[position].list?.find {
                // Blank keys never count as a match, so items without a key are added to an
                // existing row without a duplicate check.
                !it.getPerformanceKeys().isNullOrBlank()
                        && it.getPerformanceKeys() == list[0].getPerformanceKeys()
            } else null).also { find ->
            if (find == null) {
                if (position in 0 until adapterPCPerson.data.size) {
                    adapterPCPerson.data[position].list?.add(list[0])
                } else {
                    adapterPCPerson.data.add(
                        DataPerFactor(
                            arrayListOf<PerformanceItem>().also { it.addAll(list) }
                        )
                    )
                }
            } else {
                ToastUtils.showShort("重复添加")
            }
        }
        // Hides the add button whenever at least one row exists.
        ll_performance_analysis_add_person.visibleWith(adapterPCPerson.data.size < 1)
        adapterPCPerson.notifyDataSetChanged()
    }

    override fun setUmPageName(): String {
        return "人员分析"
    }

    /**
     * Returning true lets the base activity register this instance with the event bus, which
     * queryAgain needs in order to receive query_again events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
