/*
 * Shows a paged list of companies found for search criteria that newIntent packs into Intent
 * extras. loadListData reads those extras and asks the presenter for the current page, and the
 * presenter answers through findCompanyByPersonE, or through loadListError on failure. The refresh
 * and load-more callbacks move page before each request, while pageCount from the last response
 * decides when paging stops. Tapping a row opens PerSonListActivity for that company, passing on
 * the certificateId and type extras. A summary dialog rebuilds the chosen criteria from the same
 * extras, so every extra key here must match between writer and readers.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerEnterpriseStaffResultComponent
import com.zenvevel.news.task.di.module.EnterpriseStaffResultModule
import com.zenvevel.news.task.entity.FindCompanyByPersonE
import com.zenvevel.news.task.entity.SelectIntelligence
import com.zenvevel.news.task.mvp.contract.EnterpriseStaffResultContract
import com.zenvevel.news.task.mvp.presenter.EnterpriseStaffResultPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPersonnelConditions
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.news_activity_enterprise_staff_result.*

import java.util.ArrayList
import java.util.concurrent.TimeUnit

@Deprecated("已弃用")
class EnterpriseStaffResultActivity : IBaseActivity<EnterpriseStaffResultPresenter>(), EnterpriseStaffResultContract.View, RefreshRecyclerView.OnRefreshCallBack
    , RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {
    // Created lazily on first use; the same instance is handed to recyclerView and indexed by
    // onItemClick, so the rows clicked are the rows this adapter holds.
    private val adapter by lazy { AdapterPersonnelConditions() }
    companion object {
        /**
         * Every criterion is optional, and a null value is stored as a null extra. Readers turn a
         * missing value into "" for the query and skip it in the summary when blank.
         */
        fun newIntent(aty: Activity, companyName: String? = null, personName: String? = null,
                      areaId: String? = null, area: String? = null, certificateId: String? = null,
                      type: String? = null, list: ArrayList<SelectIntelligence>? = null): Intent {
            val intent = Intent(aty, EnterpriseStaffResultActivity::class.java)
            intent.putExtra("companyName", companyName)
                .putExtra("personName", personName)
                .putExtra("areaId", areaId)
                .putExtra("area", area)
                .putExtra("certificateId", certificateId)
                .putExtra("type", type)
                .putParcelableArrayListExtra("list", list)
            return intent
        }
    }

    // Builds the Dagger component with the module bound to this view and injects this activity;
    // mPresenter is used null-safely below.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEnterpriseStaffResultComponent
            .builder()
            .appComponent(appComponent)
            .enterpriseStaffResultModule(EnterpriseStaffResultModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_enterprise_staff_result
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("企业人员")
        // This activity is passed for the callback arguments, which it implements for refresh,
        // load-more and item click.
        recyclerView.init(LinearLayoutManager(this),adapter, this, this, true, this)
        initListener()
    }

    private fun initListener() {
        // throttleFirst keeps only the first tap in each 500 ms, so a quick double tap cannot
        // stack two summary dialogs; stream errors are printed rather than thrown.
        RxView.clicks(tv_has_select)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
            DialogUtil.showCustomDialog(
                this, R.layout.news_dialog_show_select, { layer ->
                layer.getView<TextView>(R.id.contentText).text = getSelectStr()
            }, cancelableOnTouchOutside = true, cancelableOnClickKeyBack = true)
        },{it.printStackTrace()})
        // Uses the same throttle and calls killMyself.
        RxView.clicks(tv_query_again)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ killMyself() },{it.printStackTrace()})
    }

    // Only non-blank criteria get a line, and certificates are listed by title. Example:
    // companyName "A", area null, list titles X and Y give "企业名称：A\n证书：X,Y\n". areaId,
    // certificateId and type are never shown.
    private fun getSelectStr(): String{
        val buffer = StringBuffer()
        if (!intent.getStringExtra("companyName").isNullOrBlank()){
            buffer.append("企业名称：${intent.getStringExtra("companyName")}\n")
        }
        if (!intent.getStringExtra("personName").isNullOrBlank()){
            buffer.append("人员姓名：${intent.getStringExtra("personName")}\n")
        }
        if (!intent.getStringExtra("area").isNullOrBlank()){
            buffer.append("省份：${intent.getStringExtra("area")}\n")
        }
        val list = intent.getParcelableArrayListExtra<SelectIntelligence>("list")
        if (!list.isNullOrEmpty()){
            buffer.append("证书：${list.joinToString(",") { it.title }}\n")
        }
        return buffer.toString()
    }

    // pageCount is kept for onLoadMore's bound check, and the total is formatted into the string
    // resource with its digits recoloured. The second notifyData argument flags an empty or null
    // page.
    override fun findCompanyByPersonE(data: DataListExt<MutableList<FindCompanyByPersonE>>) {
        pageCount = data.pageCount
        tv_all_info.text = StringUtil.changeTextColorIndexAll(this, String.format(getString(R.string.news_all_find_unit_count), data.total.toString()),
            data.total.toString())
        recyclerView.notifyData(data.list, data.list.isNullOrEmpty())
    }

    // The current page is sent as text, and any absent extra is sent as an empty string.
    override fun loadListData() {
        mPresenter?.findCompanyByPerson(page=page.toString(),
            companyName = intent.getStringExtra("companyName")?:"",
        personName = intent.getStringExtra("personName")?:"",
        areaId = intent.getStringExtra("areaId")?:"",
        certificateId = intent.getStringExtra("certificateId") ?:"",
        type = intent.getStringExtra("type") ?:"")
    }

    override fun loadListError() {
        // This undoes onLoadMore's increment so the next attempt asks for the same page again;
        // page 1 is left as is.
        if (page > 1) page--
        recyclerView.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    // Example: with pageCount 3 and page 3, page becomes 4, which exceeds 3, so setNoMore is
    // called instead of a request.
    override fun onLoadMore() {
        page += 1
        if (page <= pageCount)
            loadListData()
        else
            recyclerView.setNoMore()
    }

    override fun onItemClick(position: Int) {
        val model = adapter.data[position]
        // A row without a companyid does nothing on tap.
        model.companyid?.let {
            launchActivity(PerSonListActivity.newIntent(this, companyId = it.toString(), certificateId = intent.getStringExtra("certificateId") ?:"",
            type = intent.getStringExtra("type") ?:""))
        }
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
