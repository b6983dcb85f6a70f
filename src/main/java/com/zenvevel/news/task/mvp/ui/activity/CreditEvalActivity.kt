/*
 * Shows a paged list of credit evaluations for one company. The list is filtered either by a
 * passed RCompanyVo or by cate and area_id. Callers build the launching Intent with one of the two
 * newIntent overloads, and initData reads those extras. The list widget then drives onRefresh and
 * onLoadMore, which both lead into loadListData. The presenter answers with setCompanyCredit or
 * loadListError, and page and pageCount, from the base activity, are the state shared by all these
 * steps.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.gone
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.request.RCompanyVo
import com.zenvevel.news.task.di.component.DaggerCreditEvalComponent
import com.zenvevel.news.task.di.module.CreditEvalModule
import com.zenvevel.news.task.entity.CompanyCreditE
import com.zenvevel.news.task.mvp.contract.CreditEvalContract
import com.zenvevel.news.task.mvp.presenter.CreditEvalPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCreditEvaluation
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_credit_eval.*

class CreditEvalActivity : IBaseActivity<CreditEvalPresenter>(), CreditEvalContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    private lateinit var adapter: AdapterCreditEvaluation
    // Filters from the caller; set only when the launching Intent carried dataR.
    private var data: RCompanyVo? = null
    // These three stay empty when their extra is missing, since initData turns a null extra into
    // an empty string.
    private var companyId = ""
    private var cate = ""
    private var area_id = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the contract view and injects it,
        // which supplies mPresenter.
        DaggerCreditEvalComponent
            .builder()
            .appComponent(appComponent)
            .creditEvalModule(CreditEvalModule(this))
            .build()
            .inject(this)
    }

    override fun setUmPageName(): String {
        return "信用评价"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("信用评价")
        layoutSearch.gone()
        tv_conditions.gone()
        companyId = intent?.getStringExtra("companyId") ?: ""
        cate = intent?.getStringExtra("cate") ?: ""
        area_id = intent?.getStringExtra("area_id") ?: ""
        // Only the two-argument newIntent puts "dataR". Without it, data stays null and
        // loadListData asks by cate and area_id instead.
        data = intent?.getParcelableExtra<RCompanyVo>("dataR")

        adapter = AdapterCreditEvaluation()
        // Registers this activity for the widget's refresh, load-more and item-click callbacks.
        myRecycler.init(LinearLayoutManager(this), adapter, this, this, true, this)
    }

    override fun setCompanyCredit(data: DataListExt<List<CompanyCreditE>>) {
        // onLoadMore compares page against this value.
        setPageCount(data.pageCount)

        // The total is formatted into the count sentence and also passed as the text to mark, so a
        // total of 12 puts "12" into the sentence and marks that same 12.
        tv_all_info.text = StringUtil.changeTextColorIndexAll(
            this,
            String.format(
                getString(R.string.news_all_find_credit_evaluation_count),
                data.total.toString()
            ),
            data.total.toString()
        )

        // Whether the list is null or empty is passed as the second flag.
        myRecycler.notifyData(data.list, data.list.isNullOrEmpty())
    }

    override fun loadListData() {
        // Requests the current page with the passed filters, or else by cate and area_id. With no
        // presenter, it shows an empty list.
        data?.run {
            // The run receiver and data!! are the same non-null value, so the assertion holds
            // here.
            mPresenter?.getCompanyCredit2(companyId, data!!, page.toString())
        } ?: mPresenter?.getCompanyCredit(companyId, page.toString(), area_id = area_id, cate = cate)
            ?: myRecycler.notifyData(emptyList(), true)
    }

    override fun loadListError() {
        // This undoes the increment from onLoadMore, so the next load-more asks for the failed
        // page again. For example, a failed page 3 goes back to 2, and page 1 is never lowered.
        if (page > 1) page--
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        ++page
        // page is raised before the check. With pageCount 2 and page 2, page becomes 3, which
        // exceeds 2, so the list is marked as having no more and no request is sent.
        if (page > pageCount) myRecycler.setNoMore()
        else loadListData()
    }

    override fun onItemClick(position: Int) {
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_credit_eval

    companion object {
        fun newIntent(
            aty: Activity,
            companyId: String? = null,
            cate: String? = null,
            area_id: String? = null
        ): Intent {
            // Null arguments are still put as extras, and initData maps them to empty strings.
            return Intent(aty, CreditEvalActivity::class.java)
                .putExtra("companyId", companyId)
                .putExtra("cate", cate)
                .putExtra("area_id", area_id)
        }

        fun newIntent(
            aty: Activity,
            companyId: String,//必须
            data: RCompanyVo?
        ): Intent {
            return Intent(aty, CreditEvalActivity::class.java).apply {
                putExtra("companyId", companyId)
                // dataR is put only for non-null data. A null here makes the activity filter by
                // cate and area_id, which this overload never sets, so both are empty.
                data?.run { putExtra("dataR", data) }
            }
        }
    }
}
