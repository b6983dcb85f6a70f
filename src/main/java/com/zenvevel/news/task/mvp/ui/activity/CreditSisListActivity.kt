/*
 * Shows a paged list of companies matching a credit-analysis filter that arrives as an
 * RCreditCompany under the data extra. loadListData sends that filter, with only its page
 * replaced, to the presenter, which answers with updateData or loadListError. onRefresh and
 * onLoadMore set page before calling it. Tapping a row opens CreditEvalActivity for that company
 * with the same filter as an RCompanyVo. The close button posts an event, and showChoose opens a
 * dialog with the filter's selStr.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.CreditCompanyE
import com.zenvevel.news.qwcls.RCreditCompany
import com.zenvevel.news.request.RCompanyVo
import com.zenvevel.news.task.di.component.DaggerCreditSisListComponent
import com.zenvevel.news.task.di.module.CreditSisListModule
import com.zenvevel.news.task.mvp.contract.CreditSisListContract
import com.zenvevel.news.task.mvp.presenter.CreditSisListPresenter
import com.zenvevel.news.task.mvp.ui.adapter.CreditSisAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_qw_activity_credit_sis_list.*
import org.simple.eventbus.EventBus
import per.goweii.anylayer.Layer
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CreditSisListActivity : IBaseActivity<CreditSisListPresenter>(), CreditSisListContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var mAdapter: CreditSisAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCreditSisListComponent.builder()
            .appComponent(appComponent)
            .creditSisListModule(CreditSisListModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int =
        R.layout.news_qw_activity_credit_sis_list

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("查看名单")
        // The data extra must be present and must be an RCreditCompany: !! throws on a missing
        // extra, and the cast throws on any other Parcelable. This replaces the default value r
        // gets where it is declared.
        r = intent.getParcelableExtra<Parcelable>("data")!! as RCreditCompany

        listView.init(
            layoutManager = LinearLayoutManager(baseContext),
            adapter = mAdapter,
            refreshCallBack = this,
            onLoadMoreCallBack = this,
            forceRefresh = true,
            onItemClickCallBack = this
        )

        // throttleFirst keeps the first tap and drops any others within 500 ms, so a quick double
        // tap posts the value 1 under tag task_search_again only once.
        RxView.clicks(close).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ EventBus.getDefault().post(1, "task_search_again") }, {
                it.printStackTrace()
            })

        RxView.clicks(showChoose).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtil.showCustomDialog(
                    this,
                    R.layout.news_dialog_show_select,
                    Layer.DataBinder {
                        // selStr is read each time the dialog is shown, so the dialog reflects r
                        // as it is at that moment.
                        it.getView<TextView>(R.id.contentText).text = r.selStr
                    },
                    cancelableOnTouchOutside = true,
                    cancelableOnClickKeyBack = true
                )
            }, {
                it.printStackTrace()
            })
    }

    override fun setUmPageName(): String {
        return "信用分析名单"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * The current filter and page, read by every request, the dialog and each row tap.
     */
    private var r = RCreditCompany()
    override fun loadListData() {
        // copy keeps every other filter field and changes only page. Storing the copy back lets
        // onItemClick use the filter the last request used.
        r = r.copy(page = page)
        mPresenter?.getData(r)
    }

    override fun loadListError() {
        // Math.max keeps page at 1 or above. A failed page 3 goes back to 2, so the next load-more
        // retries it, and a failed page 1 stays 1.
        page = Math.max(1, page - 1)
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 1;loadListData()
    }

    override fun onLoadMore() {
        ++page
        // page is raised before the check, so with pageCount 4, a load-more from page 4 reaches 5
        // and stops without a request.
        if (page > pageCount) {
            listView.setNoMore()
        } else loadListData()
    }

    override fun onItemClick(position: Int) {
        val data = mAdapter.data[position]
        // The row's forid becomes the companyId the evaluation screen requires.
        val companyId = data.forid.toString()

        val provinceIds = r.provinceIds/*地区*/
        val sourceJsonArray = r.sourceJsonArray/*来源*/
        val typeJsonArray = r.typeJsonArray/*类别*/
        val yearJsonArray = r.yearJsonArray/*年份*/
        val levelId = r.levelId/*级别*/
        val score = r.score/*分值*/

        // Field names differ between the two types: provinceIds goes to levelArea, typeJsonArray
        // to cate, levelId to level, yearJsonArray to year and sourceJsonArray to pubMan. This
        // overload puts dataR, so CreditEvalActivity loads through getCompanyCredit2.
        launchActivity(CreditEvalActivity.newIntent(
            this, companyId, RCompanyVo(
                levelArea = provinceIds,
                cate = typeJsonArray,
                level = levelId,
                year = yearJsonArray,
                pubMan = sourceJsonArray,
                score = score
            )
        ))
    }

    override fun updateData(data: DataListExt<MutableList<CreditCompanyE>>) {
        tv_all_info.text = StringUtil.changeTextColorIndexAll(
            this,
            String.format(getString(R.string.news_all_find_qiye_count), data.total.toString()),
            data.total.toString()
        )

        // The pageCount set here bounds onLoadMore.
        pageCount = data.pageCount
        listView.notifyData(data.list)
    }

}
