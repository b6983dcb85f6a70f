/*
 * Shows a paged list of people that match search filters carried in the Intent extras. newIntent
 * packs the filters, loadListData reads them back and asks the presenter for the current page, and
 * the presenter answers through findPersonE or loadListError. The page and pageCount counters tie
 * refresh, load-more and error handling together. Non-VIP users see a mask over the list whose
 * background becomes a blurred snapshot of the results, while VIP users get a floating top button
 * instead. onResume swaps the mask for the button once VIP status is present.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.createBlur
import com.zenvevel.common.extension.gone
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
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.zenvevel.news.task.di.component.DaggerPerSonListComponent
import com.zenvevel.news.task.di.module.PerSonListModule
import com.zenvevel.news.task.entity.SelectIntelligenceWrap
import com.zenvevel.news.task.mvp.contract.PerSonListContract
import com.zenvevel.news.task.mvp.presenter.PerSonListPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCompanyPerson
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_per_son_list.*
import org.simple.eventbus.EventBus
import per.goweii.anylayer.Layer
import java.util.concurrent.TimeUnit

class PerSonListActivity : IBaseActivity<PerSonListPresenter>(), PerSonListContract.View
    , RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    override fun setUmPageName(): String {
        return "人员列表"
    }

    private lateinit var adapter: AdapterCompanyPerson

    companion object {
        fun newIntent(
                aty: Activity,
                companyName: String? = null,
                companyId: String? = null,
                personName: String? = null,
                areaId: String? = null,
                area: String? = null,
                certificateId: String? = null,
                type: String? = null,
                list: ArrayList<SelectIntelligenceWrap>? = null,
                isFromAnalysis:Boolean = false,
                allFlag: Int=0): Intent {
            // A certificateId of the literal text "[]" is stored as an empty string, so an empty
            // selection is sent the same way as no selection. allFlag defaults to 0, which
            // getSelectStr and loadListData both read back.
            return Intent(aty, PerSonListActivity::class.java)
                    .putExtra("companyName", companyName)
                    .putExtra("companyId", companyId)
                    .putExtra("personName", personName)
                    .putExtra("areaId", areaId)
                    .putExtra("area", area)
                    .putExtra("certificateId", if (certificateId == "[]") "" else certificateId)
                    .putExtra("type", type)
                    .putExtra("allFlag", allFlag)
                    .putParcelableArrayListExtra("list", list)
                    .putExtra("isFromAnalysis",isFromAnalysis)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPerSonListComponent.builder()
                .appComponent(appComponent)
                .perSonListModule(PerSonListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_per_son_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "企业人员"

        adapter = AdapterCompanyPerson()
        // This activity serves as the refresh, load-more and item-click callback, so onRefresh,
        // onLoadMore and onItemClick below are driven by the list widget.
        this.recyclerView.init(LinearLayoutManager(this), adapter, this, this, true, this)

        initListener()

        // When opened from analysis, the buttons that show the current filters and restart the
        // query are hidden.
        if(intent.getBooleanExtra("isFromAnalysis",false)){
           tv_has_select.gone()
            tv_query_again.gone()
        }

        // Non-VIP users get a mask below the top bar; VIP users get the floating top button
        ll_top.post {
            if (!MyPermissionUtil.isVip(baseContext)) {
                // ll_top.bottom only has its final value after layout, which is why this runs
                // inside post. The mask starts just below the top bar. Tapping it requires a bound
                // phone before the grade exchange screen opens; otherwise the user is sent to
                // phone binding first.
                maskView = addMask(ll_top.bottom,true){
                    if(!MyPermissionUtil.havePhone(this)){
                        ToastUtil.show(baseContext, getString(R.string.news_need_bind_phone))
                        launchActivity(BindPhoneActivity.newsIntent(this, "typePhone"))
                        return@addMask
                    }
                    launchActivity(GradeExchangeActivity::class.java)
                }
            }else if(activityLevel && topView == null){
                topView = showTopButton(goHomeBlock, getCallService(this))
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The user may have become VIP while away, for example on the grade exchange screen. In
        // that case the mask is removed and the top button is shown, but only once.
        if (MyPermissionUtil.isVip(baseContext)){
            hideTopButton(maskView)
            maskView = null
            if(topView == null){
                topView = showTopButton(goHomeBlock, getCallService(this))
            }
        }
    }

    // These hold the overlay views so they can be removed later. Null means the overlay is not
    // currently shown.
    var maskView: View? = null
    var topView: View? = null

    override fun onDestroy() {
        // Both overlays are removed before super.onDestroy, so none outlives the activity.
        hideTopButton(maskView)
        maskView = null
        hideTopButton(topView)
        topView = null
        super.onDestroy()
    }

    private fun initListener() {
        // throttleFirst keeps only the first tap in each 500 ms window, so a quick double tap
        // opens one dialog.
        RxView.clicks(tv_has_select).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            DialogUtil.showCustomDialog(
                    context = this,
                    layoutId = R.layout.news_dialog_show_select,
                    dataBinder = Layer.DataBinder {
                        it.getView<TextView>(R.id.contentText).text = getSelectStr()
                    },
                    cancelableOnTouchOutside = true,
                    cancelableOnClickKeyBack = true)
        }, { it.printStackTrace() })

        RxView.clicks(tv_query_again).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // This posts an empty object under the "query_again" tag and then closes this screen.
            // The filter screen itself is not reopened here.
            EventBus.getDefault().post(Any(), "query_again")
            killMyself()
        }, { it.printStackTrace() })
    }

    // Builds one line per non-blank filter, in a fixed order. Certificate titles are joined with 或
    // (or) when allFlag is 0 and with 且 (and) otherwise. For example, titles A and B with allFlag
    // 1 give the line "证书：A且B".
    fun getSelectStr(): String {
        val buffer: StringBuffer = StringBuffer()
        intent.getStringExtra("companyName")?.takeIf { it.isNotBlank() }?.also {
            buffer.append("企业名称：${intent.getStringExtra("companyName")}\n")
        }
        intent.getStringExtra("personName")?.takeIf { it.isNotBlank() }?.also {
            buffer.append("人员姓名：${intent.getStringExtra("personName")}\n")
        }
        intent.getStringExtra("area")?.takeIf { it.isNotBlank() }?.also {
            buffer.append("省份：${intent.getStringExtra("area")}\n")
        }
        intent.getParcelableArrayListExtra<SelectIntelligenceWrap>("list")?.takeIf { it.isNotEmpty() }?.also {
            buffer.append("证书：${it.map { it.title }.joinToString(if (intent.getIntExtra("allFlag", 0) == 0) "或" else "且")}\n")
        }
        return buffer.toString()
    }


    override fun findPersonE(data: DataListExt<List<ComPersonE>>) {
        // pageCount is saved here so onLoadMore can tell when the last page has been reached. The
        // total count is highlighted inside the formatted summary text.
        pageCount = data.pageCount
        tv_all_info.text = StringUtil.changeTextColorIndexAll(this,
                String.format(getString(R.string.news_all_find_person_count), "${data.total}"), "${data.total}")
        // The second argument is true when the list is null or empty.
        recyclerView.notifyData(data.list, (data.list?.isEmpty() ?: true))
        maskView?.apply {
            // The 1500 ms delay gives the list time to draw the new rows before it is blurred. The
            // blurred bitmap then becomes the mask background, so non-VIP users see the results
            // only through the blur.
            RxTimer().timer(1500L) {
                val bitmap = this@PerSonListActivity.createBlur(recyclerView)
                background = BitmapDrawable(this@PerSonListActivity.resources, bitmap);
            }
        }
    }

    override fun loadListData() {
        // Missing string extras are sent as empty strings, and the page number is sent as text.
        mPresenter?.findPersonByCompanyId(
                page = page.toString(),
                companyName = intent.getStringExtra("companyName") ?: "",
                companyId = intent.getStringExtra("companyId") ?: "",
                personName = intent.getStringExtra("personName") ?: "",
                areaId = intent.getStringExtra("areaId") ?: "",
                certificateId = intent.getStringExtra("certificateId") ?: "",
                type = intent.getStringExtra("type") ?: "",
                allFlag = intent.getIntExtra("allFlag", 0))
    }

    override fun loadListError() {
        // After a failed load-more, page is rolled back so the next attempt requests the same page
        // again. A failed first page leaves page at 1.
        if (page > 1) page--
        this.recyclerView.loadFail()
        this.recyclerView.setEmptyLayout()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // page is incremented before the check. For example, with pageCount 3 and page 3, page
        // becomes 4, which is greater than 3, so setNoMore is called instead of a request.
        page++
        if (page <= pageCount)
            loadListData()
        else
            this.recyclerView.setNoMore()
    }

    override fun onItemClick(position: Int) {
        val bean = adapter.data[position]
        // The detail screen opens only for rows whose companyid is non-null. toInt throws on text
        // that is not a decimal integer.
        bean.companyid?.toInt()?.also(block = {
            launchActivity(ComPersonDetailActivity.newIntent(this, bean))
        })
    }

    override fun useStatusBarDarkFont(): Boolean = true

}
