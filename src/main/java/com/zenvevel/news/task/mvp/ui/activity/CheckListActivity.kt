/*
 * Shows a paged, pull-to-refresh list of companies that match a filter, lets VIP users export the
 * list by email, and opens a detail screen for a tapped row. A caller builds the launching Intent
 * with newIntent, which packs the filter and any non-null regional parameter lists. initData
 * unpacks them, wires the list, and sets up the top overlay and the export button. Refresh and
 * load-more set the page and call loadListData, which asks the presenter for that page; the
 * presenter answers through setCompany or loadListError. Non-VIP users see a blurred mask over the
 * list, which onResume removes once VIP status is present.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.createBlur
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.comm.view.addMask
import com.zenvevel.news.comm.view.activityLevel
import com.zenvevel.news.comm.view.getCallService
import com.zenvevel.news.comm.view.goHomeBlock
import com.zenvevel.news.comm.view.hideTopButton
import com.zenvevel.news.comm.view.showTopButton
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.zenvevel.news.qw_dialog.DaoChuYejiDialog
import com.zenvevel.news.request.RVos
import com.zenvevel.news.task.di.component.DaggerCheckListComponent
import com.zenvevel.news.task.di.module.CheckListModule
import com.zenvevel.news.task.entity.AnalysisE
import com.zenvevel.news.task.entity.PerFactor
import com.zenvevel.news.task.entity.PerFactorSi
import com.zenvevel.news.task.mvp.contract.CheckListContract
import com.zenvevel.news.task.mvp.presenter.CheckListPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AnalysisAdapter
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.entity.ChongQingDesign
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.entity.JiangXE
import com.zenvevel.news.taskassay.entity.RoadNetDesign
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.taskassay.entity.ZheJE
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_check_list.*

import java.util.concurrent.TimeUnit

class CheckListActivity : IBaseActivity<CheckListPresenter>(), CheckListContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Holds AnalysisE rows; onItemClick casts each item back to AnalysisE.
     */
    private val adapter = AnalysisAdapter()

    /**
     * Replaced by a copy carrying the current page on every loadListData call.
     */
    var rVos: RVos? = null    //筛选单位的参数
    /**
     * Set only for non-VIP users in initData; setCompany paints a blur onto it, and onResume and
     * onDestroy remove it.
     */
    var maskView: View? = null
    /**
     * Checked for null before showing, so the top button is never added a second time.
     */
    var topView: View? = null

    /**
     * These lists are only read from the Intent and passed unchanged to CompanyDetailsActivity;
     * any list the caller did not supply stays null.
     */
    private var performanceList: ArrayList<PerFactor>? = null           //绩效系数
    private var performanceList1: ArrayList<RoadNetDesign>? = null      //绩效系数
    private var performanceSiList: ArrayList<PerFactorSi>? = null         //绩效系数
    private var zheJList: ArrayList<ZheJE>? = null                      //浙江参数
    private var jiangXList: ArrayList<JiangXE>? = null                  //江西参数

    private var chongQList: ArrayList<ChongQE>? = null                  //重庆参数
    private var chongQList1: ArrayList<ChongQingDesign>? = null         //重庆参数
    private var jiangSuList: ArrayList<JiangSuE>? = null                //江苏参数
    private var waterList: ArrayList<ShuiLiE>? = null                //水利参数

    companion object {
        /**
         * Only rVos is always stored; a null list adds no extra, so initData reads it back as
         * null. The extra keys here must match those read in initData.
         */
        fun newIntent(
            aty: Activity, rVos: RVos,
            performanceList: ArrayList<PerFactor>? = null,
            performanceList1: ArrayList<RoadNetDesign>? = null,
            performanceSiList: ArrayList<PerFactorSi>? = null,
            zheJList: ArrayList<ZheJE>? = null,
            jiangXList: ArrayList<JiangXE>? = null,
            chongQList: ArrayList<ChongQE>? = null,
            chongQList1: ArrayList<ChongQingDesign>? = null,
            jiangSuList: ArrayList<JiangSuE>? = null,
            waterList: ArrayList<ShuiLiE>? = null
        ): Intent {
            val intent = Intent(aty, CheckListActivity::class.java)
            intent.putExtra("rVos", rVos)
            performanceList?.let {
                intent.putParcelableArrayListExtra("performanceList", it)
            }
            performanceList1?.let {
                intent.putParcelableArrayListExtra("performanceList1", it)
            }
            performanceSiList?.let {
                intent.putParcelableArrayListExtra("performanceSiList", it)
            }
            zheJList?.let {
                intent.putParcelableArrayListExtra("zheJList", it)
            }
            jiangXList?.let {
                intent.putParcelableArrayListExtra("jiangXList", it)
            }
            chongQList?.let {
                intent.putParcelableArrayListExtra("chongQList", it)
            }
            chongQList1?.let {
                intent.putParcelableArrayListExtra("chongQList1", it)
            }
            jiangSuList?.let {
                intent.putParcelableArrayListExtra("jiangSuList", it)
            }
            waterList?.let {
                intent.putParcelableArrayListExtra("waterList", it)
            }
            return intent
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a module bound to this view and injects the presenter.
        DaggerCheckListComponent.builder().appComponent(appComponent).checkListModule(CheckListModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_check_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("查看名单")
        rVos = intent.getParcelableExtra("rVos")
        performanceList = intent.getParcelableArrayListExtra("performanceList")
        performanceList1 = intent.getParcelableArrayListExtra("performanceList1")
        performanceSiList = intent.getParcelableArrayListExtra("performanceSiList")
        zheJList = intent.getParcelableArrayListExtra("zheJList")
        jiangXList = intent.getParcelableArrayListExtra("jiangXList")
        chongQList = intent.getParcelableArrayListExtra("chongQList")
        chongQList1 = intent.getParcelableArrayListExtra("chongQList1")
        jiangSuList = intent.getParcelableArrayListExtra("jiangSuList")
        waterList = intent.getParcelableArrayListExtra("waterList")
        // The activity itself serves as the refresh, load-more and item-click callbacks it
        // implements.
        refreshRecyclerView.init(LinearLayoutManager(this), adapter, this, this, true, this)

        // Posted so that ll_top has been laid out and ll_top.bottom gives the mask its top edge.
        ll_top.post {
            if (MyPermissionUtil.isVip(baseContext)) {
                if (activityLevel && topView == null)
                    topView = showTopButton(goHomeBlock, getCallService(this))
            } else {
                maskView = addMask(ll_top.bottom, true) {
                    // Tapping the mask sends users with no bound phone to phone binding first;
                    // otherwise it opens the grade exchange screen.
                    if (!MyPermissionUtil.havePhone(this)) {
                        ToastUtil.show(baseContext, getString(R.string.news_need_bind_phone))
                        launchActivity(BindPhoneActivity.newsIntent(this, "typePhone"))
                    } else {
                        launchActivity(GradeExchangeActivity::class.java)
                    }
                }
            }
        }

        //导出
        RxView.clicks(btnDaoChu)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                if (MyPermissionUtil.isNotLand(baseContext)) {
                    NavigateUtil.navigation(baseContext, Constans.landPage)
                } else {
                    // The tag is set in setCompany and is true when the total exceeds 5000. Before
                    // the first result it is null, which gives false.
                    val isWarn = (btnDaoChu.tag as? Boolean) == true
                    DaoChuYejiDialog(isWarn) { email ->
                        rVos?.let {
                            mPresenter?.export(it, email)
                        }
                        // The toast is shown as soon as the export request is issued.
                        exportSuc()
                    }.show(supportFragmentManager, "daochu")
                }
            }, { it.printStackTrace() })

    }

    override fun onResume() {
        super.onResume()
        // Covers a return from the upgrade screens: the mask is removed and the top button is
        // shown.
        if (MyPermissionUtil.isVip(baseContext)) {
            hideTopButton(maskView)
            maskView = null
            if (topView == null)
                topView = showTopButton(goHomeBlock, getCallService(this))
        }
    }

    override fun onDestroy() {
        // Removes both overlays before the activity is torn down.
        hideTopButton(maskView)
        maskView = null
        hideTopButton(topView)
        topView = null
        super.onDestroy()
    }

    override fun onRefresh() {
        // A refresh always restarts from page 1.
        setPage(1)
        loadListData()
    }

    override fun onItemClick(position: Int) {
        val e = adapter.data[position] as AnalysisE
        launchActivity(
            CompanyDetailsActivity.newIntent(this, e, rVos, performanceList,performanceList1, performanceSiList,
                zheJList, jiangXList,
                chongQList, chongQList1, jiangSuList, waterList)
        )
    }

    override fun setCompany(data: DataListExt<List<AnalysisE>>) {
        // Export is offered only when there are results and the user is VIP.
        btnDaoChu.visibleWith(data.total > 0 && MyPermissionUtil.isVip(baseContext))
        btnDaoChu.tag = data.total > 5000
        setPageCount(data.pageCount)
        // Fills the total into the template and highlights every occurrence of the number.
        tv_all_info.text = StringUtil.changeTextColorIndexAll(
            this,
            String.format(getString(R.string.news_all_find_qiye_count), data.total.toString()),
            data.total.toString()
        )
        // The second argument is true when the page is null or empty.
        refreshRecyclerView.notifyData(data.list, data.list.isNullOrEmpty())
        maskView?.let {
            // Only while a mask exists: after 1500 ms the list is captured, blurred and set as the
            // mask's background.
            RxTimer().timer(1500) {
                val bitmap = createBlur(refreshRecyclerView)
                it.background = BitmapDrawable(resources, bitmap)
            }
        }
    }

    override fun loadListData() {
        // The page size is fixed at 20; for example, page 3 asks for rows 41 to 60. If rVos is
        // null, no request is made.
        rVos = rVos?.copy(page = page, pageSize = 20)
        rVos?.let {
            mPresenter?.getCompany(it)
        }
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so a retry asks for the same page. For example, a
        // failed page 4 sets the page back to 3; page 1 is left as it is.
        if (page > 1) setPage(page - 1)
        refreshRecyclerView.loadFail()
    }

    override fun onLoadMore() {
        // The page is raised before the check. With pageCount 4, page 4 becomes 5, no request is
        // made and setNoMore is shown. The page stays at 5 until a refresh resets it to 1.
        setPage(page + 1)
        if (page <= pageCount) {
            loadListData()
        } else {
            refreshRecyclerView.setNoMore()
        }
    }

    override fun exportSuc() {
        ToastUtil.show(baseContext, "请稍后查收邮件")
    }

    /**
     * The page name reported for this screen.
     */
    override fun setUmPageName(): String {
        return "竞争分析名单列表"
    }

    override fun useStatusBarDarkFont(): Boolean = true

}
