/*
 * Shows the stored account's project subscriptions as a paged, refreshable list and handles each
 * row's edit, delete and open buttons. Dagger injects the adapter, and initData hands it to the
 * list view along with this fragment as the refresh, load-more and child-click callback. Refresh
 * and load-more adjust page and call loadListData, which reads the stored account id and asks the
 * presenter for that page. The contract methods setSubList, removeFollowSucc and loadListError
 * take the results back into the list. The floating button and the edit action both check login
 * and VIP status first, and offer membership when the account is not VIP.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.safe
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.SubListE
import com.zenvevel.news.main.entity.SubProjectAllE
import com.zenvevel.news.main.mvp.ui.activity.SubscriptionResultActivity
import com.zenvevel.news.main.mvp.ui.adapter.AdapterSubscription2
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.zenvevel.news.qw_genzong.mvp.ui.activity.ProjectTrackActivity
import com.zenvevel.news.task.di.component.DaggerProjectSubListComponent
import com.zenvevel.news.task.di.module.ProjectSubListModule
import com.zenvevel.news.task.mvp.contract.ProjectSubListContract
import com.zenvevel.news.task.mvp.presenter.ProjectSubListPresenter
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.news_fragment_project_sub_list.*
import org.simple.eventbus.Subscriber

class ProjectSubListFragment : IBaseFragment<ProjectSubListPresenter>(),
    ProjectSubListContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemChildClickCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack {

    /**
     * Filled by the injection in setupFragmentComponent; initData passes it to the list view, and
     * onItemChildClick reads its rows by position.
     */
    @Inject
    lateinit var mAdapter: AdapterSubscription2
    /**
     * Set by loadListData to the stored phone number, or "-1" when none is stored.
     */
    private var phone:String = ""
    override fun useEventBus(): Boolean {
        return true
    }

    //项目订阅成功刷新列表
    @Subscriber(tag = "project_subscription_success")
    fun onProjectSubscriptionSucc(a: Any) {
        // The payload is ignored; any post with this tag reloads the list from the start.
        listProjectSubscription.forceRefresh()
    }

    companion object {
        fun newInstance(): ProjectSubListFragment {
            return ProjectSubListFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // The module gets this fragment as its view, and inject fills the @Inject fields such as
        // mAdapter.
        DaggerProjectSubListComponent
            .builder()
            .appComponent(appComponent)
            .projectSubListModule(ProjectSubListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_project_sub_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        listProjectSubscription.init(
            LinearLayoutManager(requireContext()),
            mAdapter,
            this,
            this,
            true,
            onItemChildClick = this,
            emptyLayout = R.layout.default_empty_layout_gif,
            emptyTag = "no_project_sublist"
        )

        // throttleFirst keeps only the first tap in each 500 ms window, so a double tap opens one
        // screen; errors are only printed.
        RxView.clicks(fab_subscrib).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                //授权判断
                if(MyPermissionUtil.isNotLand(mContext)){
                    NavigateUtil.navigation(mContext, Constans.landPage)
                }else{
                    if(!MyPermissionUtil.isVip(mContext)){
                          openingOfTheMember()
                    }else{
                        activity?.let {
                            launchActivity(ProjectTrackActivity.newIntent(it))
                        }
                    }

                }
            }, { it.printStackTrace() })
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // The page is raised before the check. With pageCount 3 and page 3, page becomes 4, which
        // is more than 3, so the list is marked as having no more and page stays at 4 until the
        // next refresh.
        page++
        if (page <= pageCount)
            loadListData()
        else
            listProjectSubscription.setNoMore()
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // A missing stored UserId counts as logged out, so no row action runs.
        if (DataHelper.getStringSF(context, "UserId").isNullOrEmpty()) {
            activity?.let {
                NavigateUtil.navigation(it, Constans.landPage)
            }
            return
        }
        val subProjectE = mAdapter.data[position] as SubListE
        when (clickId) {
            // Editing needs VIP and passes the tapped row to the track screen.
            R.id.btnEdit -> {
               if(!MyPermissionUtil.isVip(mContext)){
                   openingOfTheMember()
               }else{
                   launchActivity(ProjectTrackActivity.newIntent(mContext, subProjectE))
               }
            }

            R.id.btnDel -> {
                DialogUtil.showAskDialog(mContext, "确认删除？", object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        val accountId =
                            DataHelper.getIntergerSF(mContext, "accountId")
                        // A stored accountId of -1 is treated as not logged in.
                        if (accountId == -1) {
                            ToastUtils.showShort("你还没有登录")
                            return
                        }
                        // The delete request is sent only when the row has a subId.
                        subProjectE.subId?.let { mPresenter?.del(accountId.toString(), it.toString()) }
                    }
                })
            }

            R.id.ll_content -> {
                safe(activity, subProjectE.subId) { ac, i ->
                    launchActivity(SubscriptionResultActivity.newsIntent(ac, i))
                }
            }
        }
    }

    /**
     * On confirm, an account without a bound phone is sent to bind one first; otherwise the
     * membership exchange screen opens.
     */
    private fun openingOfTheMember() {
        activity?.let {
            DialogUtil.showAskDialog(
                    it, "开通基建通vip账号,可以进行操作", object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        if (!MyPermissionUtil.havePhone(mContext)) {
                            activity?.let {
                                ToastUtil.show(it, it.getString(R.string.news_need_bind_phone))
                                launchActivity(BindPhoneActivity.newsIntent(it, "typePhone"))
                            }
                            return
                        }
                        launchActivity(GradeExchangeActivity::class.java)
                    }
                })
        }
    }

    override fun setSubList(data: ListPageCount<SubListE>?) {
        // The tip is hidden when the returned list is null or empty.
        if (data?.list.isNullOrEmpty()) {
            tv_tips.gone()
        } else {
            tv_tips.visible()
        }
        // A missing count becomes 0, so the next load-more finds page 2 greater than 0 and stops.
        pageCount = data?.pageCount ?: 0
        listProjectSubscription.notifyData(data?.list, false)
    }

    override fun setAllFollow(data: List<SubProjectAllE>) {
        listProjectSubscription.notifyData(data, false)
    }


    override fun removeFollowSucc() {
        // After a delete, the list reloads from page 1.
        listProjectSubscription.forceRefresh()
    }


    override fun loadListData() {
        phone = if (DataHelper.getStringSF(activity,"phone_num").isNullOrBlank()){
            "-1"
        }else{
            DataHelper.getStringSF(activity,"phone_num")
        }
        var accountId: Int? = DataHelper.getIntergerSF(mContext, "accountId")
        // With no stored login, the method returns before any request, so the page is not loaded.
        if (accountId!! == -1) {
            ToastUtils.showShort("你还没有登录")
            return
        }
        mPresenter?.getSubList(accountId.toString(), page)

    }

    override fun loadListError() {
        // Rolls the page back so the next load-more retries it. For example, a failed page 3 goes
        // back to 2, and the next load-more asks for 3 again. Page 1 is never lowered.
        if (page > 1) page--
        listProjectSubscription.loadFail()
    }

    override fun onLazyLoad() {
    }

    override fun setUmPageName(): String {
        return "项目跟踪"
    }

}
