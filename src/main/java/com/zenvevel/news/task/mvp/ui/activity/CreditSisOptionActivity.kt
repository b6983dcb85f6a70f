/*
 * Collects filters for a credit analysis search and opens CreditSisListActivity with them: area,
 * registered capital, an optional company and a required credit condition set. The credit
 * conditions come back from CreditRatingActivity under request code 201. onActivityResult stores
 * them in the fields and writes a summary into tvCreditResult, whose watcher then switches the
 * credit button between its add and edit looks. Typing in tvCompany starts a lookup by name, and
 * results come back through setCompany or setCompanyFail; picking a suggestion records companyId
 * and companyName. A "task_search_again" bus event resets the form.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.GsonUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.dialog.AreaPickerDialog6
import com.zenvevel.common.extension.convertList
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.qwcls.RCreditCompany
import com.zenvevel.news.task.di.component.DaggerCreditSisOptionComponent
import com.zenvevel.news.task.di.module.CreditSisOptionModule
import com.zenvevel.news.task.entity.SimpleAreaE
import com.zenvevel.news.task.entity.SourceE
import com.zenvevel.news.task.entity.TypesE
import com.zenvevel.news.task.entity.YearsE
import com.zenvevel.news.task.mvp.contract.CreditSisOptionContract
import com.zenvevel.news.task.mvp.presenter.CreditSisOptionPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_qw_activity_credit_sis_option.*
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit

class CreditSisOptionActivity : IBaseActivity<CreditSisOptionPresenter>(),
    CreditSisOptionContract.View {
    /**
     * Builds the Dagger component with this activity passed as the view to CreditSisOptionModule,
     * then injects into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCreditSisOptionComponent.builder()
            .appComponent(appComponent)
            .creditSisOptionModule(CreditSisOptionModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_qw_activity_credit_sis_option
    }

    /**
     * Resets the visible form on the bus event; the Int argument is not read. Clearing
     * tvCreditResult fires its watcher, which hides the summary and restores the add state.
     * Clearing tvCompany fires companyWatcher's blank branch.
     */
    @Subscriber(tag = "task_search_again")
    private fun clearData(any: Int) {
        tvArea.text = ""
        tvCreditResult.text = ""
        tvMoney.setText("")
        tvCompany.setText("")
        companyId = null
        companyName = null
        companyData = null
        // Emptied so that typing the same name again is not skipped as a duplicate query.
        companyInputStr = ""
        tvCompany.clearData()
    }


    /**
     * These fields hold the conditions last returned by CreditRatingActivity and stay null until
     * the first result. They are handed back to it each time it opens, and submit reads them.
     */
    private var province: ArrayList<SimpleAreaE>? = null
    private var source: ArrayList<SourceE>? = null
    private var type: ArrayList<TypesE>? = null
    private var year: ArrayList<YearsE>? = null
    private var eleType: String? = null
    /**
     * Chooses which value submit sends: when true, levelId is sent and score stays null; otherwise
     * score is sent and levelId stays null.
     */
    private var isCreditLevel: Boolean? = null
    private var creditLevel: String? = null
    private var creditLevelId: Int? = null
    private var creditScore: String? = null

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("信用分析")
        initEvent()
    }

    private fun initEvent() {
        tvCreditResult.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The summary text alone decides the button state, so any code that sets
            // tvCreditResult also updates the label and icon.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    tvCreditResult.gone()
                    tvCreditEdit.text = "添加"
                    iconCredit.setImageResource(R.mipmap.btn_tag_add)
                } else {
                    tvCreditResult.visible()
                    tvCreditEdit.text = "修改"
                    iconCredit.setImageResource(R.mipmap.tab_btn_edit)
                }
            }

        })
        // throttleFirst keeps only the first tap within 500 ms, so a double tap opens one dialog.
        RxView.clicks(btnArea)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                val dialog = AreaPickerDialog6.newInstance()
                dialog.onConfirmClick = {
                    tvArea.text = it.area
                }
                dialog.show(supportFragmentManager, "AreaPickerDialog6")
            }, { it.printStackTrace() })
        RxView.clicks(btnCredit)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // An empty summary means no conditions yet. The current fields are passed so the
                // next pick starts from them.
                val title = if (tvCreditResult.text.isNullOrEmpty()) "添加条件" else "修改条件"
                startActivityForResult(
                    CreditRatingActivity.newIntent(
                        this,
                        title,
                        province,
                        source,
                        type,
                        year,
                        eleType,
                        creditLevel,
                        creditScore
                    ), 201
                )
            }, { it.printStackTrace() })
        RxView.clicks(btnSubmit)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // Submitting is blocked until a credit condition summary exists. Area, capital and
                // company may stay blank.
                if (tvCreditResult.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请添加信用评级")
                    return@subscribe
                }
                val area = tvArea.text.toString().defaultValue("")
                val money = tvMoney.string.defaultValue("")
                // Area ids are joined with commas, for example ids 11 and 31 give "11,31". The
                // result is null if no provinces were returned.
                val province = province?.joinToString(",") { it.area_id.toString() }
                val source =
                    GsonUtils.toJson(source?.convertList { it.pubman })
                val year = GsonUtils.toJson(year?.convertList { it.year })
                val type = GsonUtils.toJson(type?.convertList { it.cate })
                val creditLevel = if (isCreditLevel == true) creditLevelId.toString() else null
                val creditScore = if (isCreditLevel == true) null else creditScore
                // The selected company id only counts while the input still shows its name
                val coverId = if (companyName.isNullOrBlank()) null
                else if (tvCompany.text.toString() == companyName) companyId else null
                // A readable summary of the filters, sent next to the query values.
                val selStr = getSelStr()
                // The request payload passed as the "data" extra to CreditSisListActivity.
                val data = RCreditCompany(
                    address = area,
                    capital_money = money,
                    provinceIds = province,
                    sourceJsonArray = source,
                    yearJsonArray = year,
                    levelId = creditLevel,
                    score = creditScore,
                    typeJsonArray = type,
                    company_id = coverId,
                    selStr = selStr
                )
                launchActivity(
                    Intent(this, CreditSisListActivity::class.java)
                        .putExtra("data", data)
                )
            }, { it.printStackTrace() })
        tvCompany.addTextChangedListener(companyWatcher)
        // The argument is the index of the picked suggestion, looked up in companyData, which
        // setCompany keeps in the same order as the drop-down. The true tag makes the next
        // setCompany call skip reopening the drop-down once, then reset the tag.
        tvCompany.setAutoClick {
            tvCompany.setTag(true)
            companyName = companyData?.getOrNull(it)?.company_name
            companyId = companyData?.getOrNull(it)?.company_id?.toString()
        }
    }

    /**
     * Adds one line per non-blank field: area, then capital, then company. The credit line always
     * comes last and has no trailing newline. For example, with only area and company filled, the
     * result has three lines.
     */
    private fun getSelStr(): String {
        val sb = StringBuilder()
        if (!tvArea.text.isNullOrBlank()) {
            sb.append("注册地：${tvArea.text}\n")
        }
        if (!tvMoney.text.isNullOrBlank()) {
            sb.append("注册资金：${tvMoney.text}万元\n")
        }
        if (!tvCompany.text.isNullOrBlank()) {
            sb.append("企业名称：${tvCompany.text}\n")
        }
        sb.append("信用评级：${tvCreditResult.text}")
        return sb.toString()
    }

    /**
     * The trimmed text of the last lookup, used to skip repeat requests.
     */
    private var companyInputStr = ""
    private var companyData: List<GetCompanyByNameE>? = null
    private var companyId: String? = null
    private var companyName: String? = null

    private val companyWatcher = object : MyTextWatcher() {
        // Blank text drops the suggestions. Text equal to the last query after trimming, such as
        // the same name plus a trailing space, only closes the drop-down. Any other text is
        // recorded and queried.
        override fun afterTextChanged(s: Editable?) {
            if (s.isNullOrBlank()) {
                tvCompany.clearData()
                tvCompany.dismissDropDown()
            } else if (s.toString().trim() == companyInputStr) {
                tvCompany.dismissDropDown()
            } else {
                companyInputStr = s.toString().trim()
                getCompany()
            }
        }
    }

    /**
     * Shows the drop-down only when the field has focus and the update does not follow a pick.
     * Null names show as empty entries so the indices still line up with companyData.
     */
    override fun setCompany(list: MutableList<GetCompanyByNameE>) {
        companyData = list
        tvCompany.setNewData(list.map { it.company_name.defaultValue("") })
        if (tvCompany.isFocused) {
            if (tvCompany.getTag() == true) {
                tvCompany.setTag(false)
            } else {
                tvCompany.showDropDown()
            }
        }
    }

    /**
     * On failure the old suggestions are cleared, so stale names cannot be picked.
     */
    override fun setCompanyFail() {
        tvCompany.clearData()
        tvCompany.dismissDropDown()
    }

    /**
     * Old suggestions are removed before the request, so results for earlier text are not shown
     * while it runs.
     */
    private fun getCompany() {
        tvCompany.clearData()
        tvCompany.dismissDropDown()
        mPresenter?.getCompanyByName(companyInputStr)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with data for request 201 updates the fields. A cancelled pick
        // keeps the previous conditions. Missing extras give false for isCreditLevel and 0 for
        // creditLevelId.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                201 -> {
                    province = data.getParcelableArrayListExtra("data1")
                    source = data.getParcelableArrayListExtra("data2")
                    type = data.getParcelableArrayListExtra("data8")
                    year = data.getParcelableArrayListExtra("data4")
                    eleType = data.getStringExtra("data5")
                    isCreditLevel = data.getBooleanExtra("data5Ext", false)
                    creditLevel = data.getStringExtra("data6")
                    creditLevelId = data.getIntExtra("data6Int", 0)
                    creditScore = data.getStringExtra("data7")
                    // Each list section appends "item," and then removes one trailing comma. If a
                    // list is null or empty, the text ends with the label's colon, so nothing is
                    // removed. For example, provinces A and B with no sources give
                    // "…A,B;来源：;年份：…".
                    val sb = StringBuffer()
                    //省份：浙江,上海;来源：网站,APP;年份：2000,2001,2002;信用类型：信用分数；信用评级：1级

                    sb.append("省份：")
                    province?.forEach { sb.append("${it.area},") }
                    if (sb.endsWith(",")) sb.deleteCharAt(sb.length - 1)

                    sb.append(";来源：")
                    source?.forEach { sb.append("${it.pubman ?: ""},") }
                    if (sb.endsWith(",")) sb.deleteCharAt(sb.length - 1)

                    sb.append(";年份：")
                    year?.forEach { sb.append("${it.year ?: ""},") }
                    if (sb.endsWith(",")) sb.deleteCharAt(sb.length - 1)

                    sb.append(";信用类型：${eleType};")
                    if (isCreditLevel == true) {
                        sb.append("信用评级：$creditLevel")
                    } else {
                        sb.append("信用评分：$creditScore")
                    }
                    // The type section is appended only when at least one type was chosen.
                    if (type?.isNotEmpty() == true) {
                        sb.append(";类型：")
                        type?.forEach { sb.append("${it.cate ?: ""},") }
                        if (sb.endsWith(",")) sb.deleteCharAt(sb.length - 1)
                    }
                    // Setting the text fires the summary watcher, which shows the summary and
                    // switches the button to its edit state.
                    tvCreditResult.text = sb.toString()
                }
            }
        }
    }

    /**
     * Returns the same page name as the title set in initData.
     */
    override fun setUmPageName(): String {
        return "信用分析"
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Asks for dark status bar text.
     */
    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

}
