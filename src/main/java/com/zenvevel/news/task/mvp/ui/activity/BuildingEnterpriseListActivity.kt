/*
 * Shows a paged list of construction enterprises that match filter criteria passed in as intent
 * extras. newIntent packs the filters, loadListData reads them back for the presenter, and the
 * presenter answers through setCompanyByIntelligence or loadListError. Refresh resets the page to
 * 1, and load-more advances it until pageCount is passed. Non-VIP users get a mask over the list,
 * and its background becomes a blurred snapshot of the list after each load. maskView and topView
 * are shared across the lifecycle methods, and onDestroy clears both.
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
import com.zenvevel.common.extension.getRealArea
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.comm.view.addMask
import com.zenvevel.news.comm.view.getCallService
import com.zenvevel.news.comm.view.goHomeBlock
import com.zenvevel.news.comm.view.activityLevel
import com.zenvevel.news.comm.view.hideTopButton
import com.zenvevel.news.comm.view.showTopButton
import com.zenvevel.news.main.mvp.ui.activity.CompanyProfileActivity
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.zenvevel.news.task.di.component.DaggerBuildingEnterpriseListComponent
import com.zenvevel.news.task.di.module.BuildingEnterpriseListModule
import com.zenvevel.news.task.entity.ByIntelligenceE
import com.zenvevel.news.task.entity.SelectIntelligence
import com.zenvevel.news.task.mvp.contract.BuildingEnterpriseListContract
import com.zenvevel.news.task.mvp.presenter.BuildingEnterpriseListPresenter
import com.zenvevel.news.task.mvp.ui.adapter.BuildingEnterpriseAdapter
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.news_activity_building_enterprise_list.*

import org.simple.eventbus.EventBus

class BuildingEnterpriseListActivity : IBaseActivity<BuildingEnterpriseListPresenter>(), BuildingEnterpriseListContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Non-null only while the non-VIP overlay is shown; setCompanyByIntelligence blurs into it
     * only when set.
     */
    var maskView: View? = null
    /**
     * Guarded by null checks in initData and onResume, so repeated resumes never add a second
     * button.
     */
    var topView: View? = null

    private val adapter = BuildingEnterpriseAdapter()

    /**
     * Builds the Dagger component with this activity as the contract view, which supplies the
     * presenter that loadListData calls.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBuildingEnterpriseListComponent.builder().appComponent(appComponent)
            .buildingEnterpriseListModule(BuildingEnterpriseListModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_building_enterprise_list

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("建筑企业")
        recyclerView.init(LinearLayoutManager(this), adapter, this, this, true, this)
        initListener()

        // Posting defers the check until ll_top has been laid out, so ll_top.bottom is its real
        // position rather than 0.
        ll_top.post {
            if (MyPermissionUtil.isVip(baseContext).not()) {
                // Non-VIP users get a mask below the header that leads to phone binding or the VIP exchange page
                maskView = addMask(ll_top.bottom, true) {
                    if (!MyPermissionUtil.havePhone(this@BuildingEnterpriseListActivity)) {
                        ToastUtil.show(baseContext, getString(R.string.news_need_bind_phone))
                        launchActivity(BindPhoneActivity.newsIntent(this, "typePhone"))
                    } else {
                        launchActivity(GradeExchangeActivity::class.java)
                    }
                }
            } else {
                // VIP users get the top button here only when activityLevel is true and no button
                // exists yet.
                if (activityLevel && topView == null) {
                    topView = showTopButton(goHomeBlock, getCallService(this@BuildingEnterpriseListActivity))
                }
            }
        }
    }

    /**
     * Handles a user who became VIP on the bind or exchange page. The mask is removed and nulled
     * so later loads stop blurring it, and the button is added without the activityLevel check
     * used in initData.
     */
    override fun onResume() {
        super.onResume()
        if (MyPermissionUtil.isVip(baseContext)) {
            hideTopButton(maskView)
            maskView = null
            if (topView == null) {
                topView = showTopButton(goHomeBlock, getCallService(this@BuildingEnterpriseListActivity))
            }
        }
    }

    override fun onDestroy() {
        hideTopButton(maskView)
        maskView = null
        hideTopButton(topView)
        topView = null
        super.onDestroy()
    }

    /**
     * throttleFirst keeps only the first click in each 500 ms window, so quick double taps don't
     * open two dialogs or post the event twice.
     */
    private fun initListener() {
        RxView.clicks(tv_has_select).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            DialogUtil.showCustomDialog(this, R.layout.news_dialog_show_select, {
                it.getView<TextView>(R.id.contentText).text = getSelectStr()
            }, cancelableOnTouchOutside = true, cancelableOnClickKeyBack = true)
        }, {
            it.printStackTrace()
        })

        RxView.clicks(tv_query_again).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // Posts an empty event tagged query_again for subscribers of that tag, then closes
            // this list.
            EventBus.getDefault().post(Any(), "query_again")
            killMyself()
        }, {
            it.printStackTrace()
        })
    }

    /**
     * The area line is always added, using an empty string when the extra is missing. The name and
     * capital lines appear only when non-blank. Qualification titles are joined with commas, so
     * items titled A and B give "A,B", and the line is skipped for a null or empty list.
     */
    fun getSelectStr(): String {
        val buffer = StringBuffer()
        buffer.append("注册地：${(intent.getStringExtra("address") ?: "").getRealArea()}\n")
        if (intent.getStringExtra("company_name").isNullOrBlank().not())
            buffer.append("企业名称：${intent.getStringExtra("company_name") ?: ""}\n")

        if (intent.getStringExtra("capital_money").isNullOrBlank().not())
            buffer.append("注册资金：${intent.getStringExtra("capital_money") ?: ""}万元以上\n")

        intent.getParcelableArrayListExtra<SelectIntelligence>("list")?.let {
            if (it.isNotEmpty()) {
                val qualificationStr = it.joinToString(",") { it.title }
                buffer.append("企业资质：${qualificationStr}\n")
            }
        }

        return buffer.toString()
    }

    override fun setCompanyByIntelligence(data: DataListExt<List<ByIntelligenceE>>) {
        // Stored so onLoadMore knows when to stop: with pageCount 3, the request for page 4 is
        // replaced by setNoMore.
        pageCount = data.pageCount
        // Formats the total into the template and recolours each occurrence of that number.
        tv_all_info.text = StringUtil.changeTextColorIndexAll(this, String.format(this.getString(R.string.news_all_find_qiye_count), data.total.toString()), data.total.toString())
        recyclerView.notifyData(data.list, data.list.isNullOrEmpty())

        // The 1500 ms delay gives the new rows time to draw before the list is captured, blurred
        // and set as the mask background.
        maskView?.let { v ->
            RxTimer().timer(1500) {
                val bitmap = createBlur(recyclerView)
                v.background = BitmapDrawable(resources, bitmap)
            }
        }
    }

    /**
     * Missing extras are sent as empty strings, and the page number is passed as text.
     */
    override fun loadListData() {
        mPresenter?.getCompanyByIntelligence(intent.getStringExtra("address") ?: "",
            intent.getStringExtra("capital_money") ?: "",
            intent.getStringExtra("company_name") ?: "",
            intent.getStringExtra("intelly_code") ?: "", "${page}")
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so that a retry asks for the same page; page 1
        // stays 1.
        if (page > 1) page--
        recyclerView.loadFail()
        recyclerView.setEmptyLayout()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    /**
     * Example: page 2 and pageCount 2 makes page 3, which exceeds pageCount, so no request is made
     * and the list shows no more.
     */
    override fun onLoadMore() {
        page++
        if (page <= pageCount) {
            loadListData()
        } else {
            recyclerView.setNoMore()
        }
    }

    /**
     * Items are cast to ByIntelligenceE. Items without forid do nothing, and forid is converted
     * with toInt for the profile screen.
     */
    override fun onItemClick(position: Int) {
        adapter.data[position].let {
            (it as ByIntelligenceE).run {
                forid?.let { companyId ->
                    launchActivity(CompanyProfileActivity.newIntent(this@BuildingEnterpriseListActivity, companyId.toInt(), company_name))
                }
            }
        }
    }

    override fun useStatusBarDarkFont() = true

    override fun setUmPageName() = "建筑企业列表"

    companion object {

        /**
         * Every filter is optional. Null extras read back as null, which loadListData turns into
         * empty strings.
         */
        fun newIntent(aty: Activity,
                      address: String? = null,
                      company_name: String? = null,
                      capital_money: String? = null,
                      intelly_code: String? = null,
                      list: ArrayList<SelectIntelligence>? = null): Intent {
            return Intent(aty, BuildingEnterpriseListActivity::class.java)
                .putExtra("address", address)
                .putExtra("company_name", company_name)
                .putExtra("capital_money", capital_money)
                .putExtra("intelly_code", intelly_code)
                .putParcelableArrayListExtra("list", list)
        }

    }
}
