/*
 * Shows a paged list of companies that match a person-analysis query passed in through the intent
 * extra "params", and lets the user open one company's results or go back to query again. initData
 * reads the query into r, binds the refresh list to this activity's callbacks and, once the top
 * bar is laid out, adds either a VIP mask or a top button. Each page load copies r with the
 * current page and hands it to the presenter, whose results return through updateData or
 * loadListError. maskView and topView are shared by initData, onResume and onDestroy, which add or
 * remove them as the VIP state changes.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.createBlur
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.comm.view.activityLevel
import com.zenvevel.news.comm.view.addMask
import com.zenvevel.news.comm.view.getCallService
import com.zenvevel.news.comm.view.goHomeBlock
import com.zenvevel.news.comm.view.hideTopButton
import com.zenvevel.news.comm.view.showTopButton
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.zenvevel.news.qwcls.PersonAnalysis
import com.zenvevel.news.qwcls.RPersonAnalysis
import com.zenvevel.news.task.di.component.DaggerEnterprisePersonAnalysisComponent
import com.zenvevel.news.task.di.module.EnterprisePersonAnalysisModule
import com.zenvevel.news.task.mvp.contract.EnterprisePersonAnalysisContract
import com.zenvevel.news.task.mvp.presenter.EnterprisePersonAnalysisPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPersonAnalysisConformUnit
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.news_activity_enterprise_person_analysis.*

import per.goweii.anylayer.Layer

import org.simple.eventbus.EventBus

class EnterprisePersonAnalysisActivity : IBaseActivity<EnterprisePersonAnalysisPresenter>(),
        EnterprisePersonAnalysisContract.View, RefreshRecyclerView.OnRefreshCallBack,
        RefreshRecyclerView.OnLoadMoreCallBack,
        RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Lateinit and filled by the Dagger component in setupActivityComponent; reading it before
     * injection throws.
     */
    @Inject
    lateinit var mAdapter: AdapterPersonAnalysisConformUnit
    /**
     * Overlay added for non-VIP users; while it is non-null, updateData blurs the list into its
     * background.
     */
    var maskView: View? = null
    /**
     * Home and service button for VIP users; callers check it for null before showing it, so it is
     * added only once.
     */
    var topView: View? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEnterprisePersonAnalysisComponent.builder()
                .appComponent(appComponent)
                .enterprisePersonAnalysisModule(EnterprisePersonAnalysisModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_enterprise_person_analysis
    }

    /**
     * Current query. The default instance is replaced in initData, and loadListData and
     * onItemClick send copies with page or companyId changed.
     */
    private var r = RPersonAnalysis()
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("人员分析")
        // The !! throws if the launching intent has no "params" extra.
        r = intent.getParcelableExtra("params")!!
        recyclerView.init(LinearLayoutManager(this), mAdapter, this, this,
                true, this)
        initListener()
        // Posted so that ll_top has been laid out and ll_top.bottom gives the mask its top offset.
        ll_top.post {

            if (!MyPermissionUtil.isVip(baseContext)) {
                // Non-VIP users get a mask below the top bar that leads to the upgrade page
                maskView = addMask(ll_top.bottom) {
                    // Users without a bound phone get a toast and go to BindPhoneActivity instead
                    // of the upgrade page.
                    if (MyPermissionUtil.havePhone(this)) {
                        launchActivity(GradeExchangeActivity::class.java)
                    } else {
                        ToastUtil.show(baseContext, getString(R.string.news_need_bind_phone))
                        launchActivity(BindPhoneActivity.newsIntent(this, "typePhone"))
                    }
                }
            } else if (activityLevel && topView == null) {
                topView = showTopButton(goHomeBlock, getCallService(this))
            }
        }
    }

    private fun initListener() {
        // throttleFirst drops further clicks for 500 ms after one passes, so a double tap opens
        // one dialog.
        RxView.clicks(tv_has_select)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    DialogUtil.showCustomDialog(this,
                            R.layout.news_dialog_show_select, Layer.DataBinder { layer ->
                        layer.getView<TextView>(R.id.contentText).text =
                                getShowText()
                    }, 0, true, true)
                }, {
                    it.printStackTrace()
                })

        RxView.clicks(tv_query_again)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Posts an empty payload under the "query_again" tag for its subscribers, then
                    // closes this screen.
                    EventBus.getDefault().post(Any(), "query_again")
                    killMyself()
                }, {
                    it.printStackTrace()
                })

    }


    /**
     * Builds one "label：value" line per filled field, in the order company, person, province,
     * certificates, performance, and skips null or blank fields and empty lists. For example, only
     * companyName "A" and personName "B" give two lines joined by a single newline with none at
     * the end; with no fields filled the result is "".
     */
    fun getShowText(): String {
        val builder = StringBuilder()
        if (!r.companyName.isNullOrBlank()) {
            builder.append("企业名称：")
                    .append(r.companyName)
                    .append("\n")
        }
        if (!r.personName.isNullOrBlank()) {
            builder.append("人员姓名：")
                    .append(r.personName)
                    .append("\n")
        }
        if (!r.province.isNullOrBlank()) {
            builder.append("省份：")
                    .append(r.province)
                    .append("\n")
        }
        getCertificationStr()?.let {
            builder.append("证书：")
                    .append(it)
                    .append("\n")
        }
        getPerformanceStr()?.let {
            builder.append("业绩：")
                    .append(it)
                    .append("\n")
        }
        // Drops the trailing newline of the last appended line, when any of the fields above
        // produced a line.
        if (builder.isNotEmpty()) builder.deleteCharAt(builder.length - 1)
        return builder.toString()
    }

    private fun getCertificationStr(): String? {
        if (r.certification.isNullOrEmpty()) return null
        // allFlag 1 joins certificate titles with "且", and any other value joins them with "或";
        // titles X and Y with allFlag 1 give "X且Y".
        val flag = if (r.allFlag == 1) "且" else "或"
        return r.certification?.joinToString(flag) {
            it.title
        }
    }

    /**
     * Joins each project's allCheck text with "且"; a null or empty list returns null, so
     * getShowText leaves the line out.
     */
    private fun getPerformanceStr(): String? {
        if (r.projectList.isNullOrEmpty()) return null
        return StringBuilder()
                .append(r.projectList?.joinToString("且") {
                    it.allCheck
                })
                .toString()
    }

    override fun loadListData() {
        // Keeps r in step with the page being requested.
        r = r.copy(page = page)
        mPresenter?.getData(r)
    }

    override fun updateData(data: DataListExt<List<PersonAnalysis>>) {
        // onLoadMore compares against this value to decide when to stop.
        pageCount = data.pageCount
        tv_all_info.text = StringUtil.changeTextColorIndexAll(this, String.format(getString(R.string.news_all_find_unit_count), data.total.toString()), data.total.toString())
        // The second argument tells the list whether this page came back empty.
        recyclerView.notifyData(data.list, data.list.isNullOrEmpty())

        maskView?.let { view ->
            // Blur the list behind the VIP mask once it has been drawn
            RxTimer().timer(1500) {
                // Runs 1500 ms after the data arrives, which gives the list time to draw before it
                // is captured and blurred.
                val b = createBlur(recyclerView)
                view.background = BitmapDrawable(resources, b)
            }
        }
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so the failed page is requested again on the next
        // load more; page 1 is never lowered.
        if (page > 1) page--
        recyclerView.loadFail()
        recyclerView.setEmptyLayout()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // Pre-increment: with pageCount 3 and page 3, page becomes 4, fails the check and
        // setNoMore runs. page then stays at 4 until onRefresh resets it to 1.
        if (++page <= pageCount) {
            loadListData()
        } else {
            recyclerView.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        // Sends the same query with the clicked row's companyId, so the next screen is narrowed to
        // that company.
        launchActivity(Intent(this, PersonAnalysisListActivity::class.java)
                .putExtra("params", r.copy(companyId = mAdapter.data[position].companyId)))
    }

    override fun onResume() {
        super.onResume()
        // Checked again on resume, so a user who upgraded after tapping the mask loses the mask
        // and gets the top button.
        if (MyPermissionUtil.isVip(baseContext)) {
            hideTopButton(maskView)
            maskView = null
            if (topView == null) {
                topView = showTopButton(goHomeBlock, getCallService(this))
            }
        }
    }

    override fun onDestroy() {
        // Both overlays are removed and cleared before the activity is destroyed; hideTopButton
        // receives the view even when it is null.
        hideTopButton(maskView)
        maskView = null
        hideTopButton(topView)
        topView = null
        super.onDestroy()
    }

    override fun setUmPageName(): String {
        return "人员分析-企业列表"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
