/*
 * Shows a refreshable list of qualification records for one company, loaded through the injected
 * presenter and rendered by a RefreshRecyclerView. Callers build the launch intent with newIntent.
 * initData reads the company id and the optional code from that intent before it wires up the
 * recycler. The recycler then calls back into loadListData and onRefresh to request data. The
 * presenter answers through setIntelligence, which fills the count header and the rows, or through
 * loadListError, which marks the load as failed.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt4
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerQualificationComponent
import com.zenvevel.news.task.di.module.QualificationModule
import com.zenvevel.news.task.entity.IntelligenceE
import com.zenvevel.news.task.mvp.contract.QualificationContract
import com.zenvevel.news.task.mvp.presenter.QualificationPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterQualificationInfo
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_qualification.*

class QualificationActivity : IBaseActivity<QualificationPresenter>(), QualificationContract.View,
        RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemClickCallBack {


    private lateinit var adapter: AdapterQualificationInfo
    // Falls back to "" when the intent has no "companyId" extra, and is forwarded to the presenter
    // unchanged.
    private var companyId: String = ""
    // Stays null when the "intelly_code" extra is absent, and is passed on to the presenter as is.
    private var intelly_code: String? = null

    companion object {
        /**
         * Both extras are always put, even when null, so getStringExtra returns null for them on
         * the receiving side.
         */
        fun newIntent(aty: Activity, companyId: String? = null, intelly_code: String? = null): Intent {
            return Intent(aty, QualificationActivity::class.java)
                    .putExtra("companyId", companyId)
                    .putExtra("intelly_code", intelly_code)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerQualificationComponent
                .builder()
                .appComponent(appComponent)
                .qualificationModule(QualificationModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {

        return R.layout.news_activity_qualification
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "资质信息"
        companyId = intent?.getStringExtra("companyId") ?: ""
        intelly_code = intent?.getStringExtra("intelly_code")
        adapter = AdapterQualificationInfo()
        // The adapter must exist before this call because the recycler is given it here.
        myRecycler.init(LinearLayoutManager(this), adapter, this, null, true, this)
    }


    override fun setIntelligence(data: DataListExt4<List<IntelligenceE>>) {

        // The same count string is both the format argument and the substring to recolour, so a
        // count of 12 puts "12" into the template and highlights it.
        tv_all_info.text = StringUtil.changeTextColorIndexAll(this, String.format(getString(R.string.news_all_find_qualification_info_count), data.count.toString()), data.count.toString())

        // The second argument is true when the page is null or empty, so the recycler is told
        // there were no rows.
        myRecycler.notifyData(data.list, data.list.isNullOrEmpty())


    }

    override fun loadListData() {
        mPresenter?.getIntelligence(companyId, intelly_code = intelly_code)
    }

    override fun loadListError() {
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        // Resets the inherited page counter so the reload starts again from the first page.
        page = 1
        loadListData()
    }

    override fun onItemClick(pos: Int) {

    }

    override fun setUmPageName(): String {
        return "资质信息"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

}
