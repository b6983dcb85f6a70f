/*
 * Shows a paged list of job postings whose filters and paging live in one RecruitR value, r, which
 * is replaced by copy on every change. Tagged event-bus messages from the surrounding screen
 * change the search key, area, sort or position type and force a refresh. The refresh callback
 * resets page to 1, and loadListData copies the page and an optional location into r before
 * handing it to the presenter. The presenter answers through updateData or loadListError, which
 * adjust pageCount and page. A tap on an item's call button goes through call, which shows a known
 * number, fetches it, or first asks to spend points, then writes the number back into the
 * adapter's data.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.addOnScrollStateChanged
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.common.util.toGeoPoint
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.CityE
import com.zenvevel.news.qw_rencai.Recruit
import com.zenvevel.news.qw_rencai.RecruitR
import com.zenvevel.news.qw_rencai.TalentNet
import com.zenvevel.news.qw_rencai.di.component.DaggerTalentFindJobComponent
import com.zenvevel.news.qw_rencai.di.module.TalentFindJobModule
import com.zenvevel.news.qw_rencai.mvp.contract.TalentFindJobContract
import com.zenvevel.news.qw_rencai.mvp.presenter.TalentFindJobPresenter
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentRecruitDetailActivity
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterFindJob
import com.zenvevel.news.qwcls.QwNet
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TalentFindJobFragment : IBaseFragment<TalentFindJobPresenter>(),
    TalentFindJobContract.View, RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Lateinit and assigned only by the injection in setupFragmentComponent, so any handler that
     * touches it before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mAdapter: TalentAdapterFindJob

    private var r = RecruitR()

    /**
     * The payload is ignored. Every header view is removed, including the real-name tip added by
     * addRealNameHeader.
     */
    @Subscriber(tag = "web_show_auth")
    private fun hideHeader(any: Any) {
        mAdapter.removeAllHeaderView()
    }

    @Subscriber(tag = "talent_home_search_job")
    private fun search(key: String) {
        // A null field in r is compared as "", so posting an empty key while none is set returns
        // early and does not start a query. The area, sort and type handlers below follow the same
        // rule.
        if (key == r.key ?: "") {
            return
        }
        r = r.copy(key = key)
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindJobListView).forceRefresh()
    }

    @Subscriber(tag = "talent_home_area_job")
    private fun chooseArea(key: CityE) {
        // The comparison and the stored value both use getProvinceCity(), not the CityE object
        // itself.
        if (key.getProvinceCity() == r.workAddress ?: "") {
            return
        }
        r = r.copy(workAddress = key.getProvinceCity())
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindJobListView).forceRefresh()
    }

    @Subscriber(tag = "talent_home_sort_job")
    private fun chooseSort(key: Pair<String, String>) {
        // Only the first element of the pair becomes orderType, and the second is never read.
        if (key.first == r.orderType ?: "") {
            return
        }
        r = r.copy(orderType = key.first)
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindJobListView).forceRefresh()
    }
    @Subscriber(tag = "talent_home_type_job")
    private fun chooseType(key: String) {
        if (key == r.expectedPosition ?: "") {
            return
        }
        r = r.copy(expectedPosition = key)
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindJobListView).forceRefresh()
    }

    @Subscriber(tag = "talent_home_contact_job")
    private fun updateTel(pair: Pair<String, String>) {
        // The first element is matched against docId and the second is the telephone. The return
        // inside the inline forEachIndexed leaves the whole function, so only the first matching
        // posting is updated.
        if (pair.first.isNullOrBlank() || pair.second.isBlank())
            return
        mAdapter.data.forEachIndexed { index, it ->
            if (it.docId == pair.first) {
                mAdapter.data[index].isContact = 1
                mAdapter.data[index].telephone = pair.second
                return
            }
        }
    }

    @Subscriber(tag = "talent_home_refresh_job")
    private fun refreshData(any: Any) {
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindJobListView).forceRefresh()
    }

    @Subscriber(tag = "refresh_rencai_home")
    private fun refresh(any: Any) {
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindJobListView).forceRefresh()
    }

    private fun addRealNameHeader() {
        //增加headerview
        val viewTalentAuth = mAdapter.headerLayout?.findViewById<View>(R.id.viewTalentAuth)
        // When the stored account_ca value is 1 the tip is removed if present; any other value
        // adds it.
        val ca = DataHelper.getIntergerSF(context, "account_ca")
        // Looking the tip up in headerLayout keeps repeated calls from adding a second copy.
        if (ca != 1 && viewTalentAuth == null) {
            val inflate = View.inflate(
                requireContext(), R.layout.news_qw_talent_header_real_name_authentication_tip,
                null
            )

            val btnClose = inflate.findViewById<View>(R.id.btnClose)
            // throttleFirst drops further clicks within 500 ms of the first, so rapid taps act
            // once.
            RxView.clicks(btnClose).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    mAdapter.removeHeaderView(inflate)
                }, {
                    it.printStackTrace()
                })

            val btnRealNameAuthentication =
                inflate.findViewById<View>(R.id.btnRealNameAuthentication)
            RxView.clicks(btnRealNameAuthentication).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    val context = inflate.context
                    // When MyPermissionUtil.isNotLand reports true, the user goes to
                    // Constans.landPage instead of the certification route.
                    if (MyPermissionUtil.isNotLand(context)) {
                        ARouter.getInstance()
                            .build(Constans.landPage)
                            .navigation()
                    } else {
                        ARouter.getInstance()
                            .build("/app/RealNameCertifyActivity")
                            .navigation()
                    }
                }, {
                    it.printStackTrace()
                })

            // Index 0 puts the tip above any other header views.
            mAdapter.addHeaderView(inflate, 0)

        } else if (viewTalentAuth != null && ca == 1) {
            mAdapter.removeHeaderView(viewTalentAuth)
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTalentFindJobComponent
            .builder()
            .appComponent(appComponent)
            .talentFindJobModule(TalentFindJobModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_qw_fragment_talent_find_job
    }

    override fun initData(savedInstanceState: Bundle?) {
        // uid is set once from the stored accountId. Later copies of r keep it, because they
        // change only other fields.
        r = r.copy(uid = DataHelper.getIntergerSF(requireContext(), "accountId").toString())

        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindJobListView).init(
            LinearLayoutManager(requireContext()),
            mAdapter,
            this,
            this,
            false,
            this
        )

        addRealNameHeader()
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindJobListView).recyclerView.addOnScrollStateChanged { state ->
            if (state != 0) {
                EventBus.getDefault().post(1, "talentScroll")
            }
        }

        // The adapter passes back the position of the tapped call button, which indexes
        // mAdapter.data.
        mAdapter.onCall = {
            call(it)
        }

    }


    override fun onLazyLoad() {
        // The first load happens here, through the same refresh path that onRefresh handles.
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindJobListView).forceRefresh()
    }

    override fun loadListData() {
        // geoPoint is null when there is no real location, so the request then carries no
        // coordinates.
        r = r.copy(page = page, geoPoint = if (LocateUtil.hasRealLocate(requireContext())) LocateUtil.getLocateLatLng(requireContext()).toGeoPoint() else null)
        mPresenter?.getData(r)
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore without going below 1. For example, a failed page 3
        // sets page back to 2, and a failed page 1 stays at 1.
        page = maxOf(1, page - 1)
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindJobListView).loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // For example, with pageCount 3 and page 3, page becomes 4 and the list is marked done.
        // page stays 4 until the next refresh resets it.
        page += 1
        // page is incremented before the check, and the request runs only while it stays within
        // pageCount. Otherwise the list is marked as having no more data.
        if (page > pageCount) {
            requireView().findViewById<RefreshRecyclerView>(R.id.talentFindJobListView).setNoMore()
        } else loadListData()

    }


    override fun updateData(data: ListPageCount<Recruit>) {
        // pageCount comes from the response. A list shorter than 20 items also tells the view
        // there is no more data; for example, 15 items ends paging even if pageCount is larger.
        pageCount = data.pageCount
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindJobListView).notifyData(
            data.list,
            data.list.size < 20
        )
    }


    override fun onItemClick(position: Int) {
        val context = requireContext()
        // Users for whom isNotLand is true are sent to the landing page and never open the detail
        // screen.
        if (MyPermissionUtil.isNotLand(context)) {
            NavigateUtil.navigation(context, Constans.landPage)
            return
        }
        val intent = Intent(requireContext(), TalentRecruitDetailActivity::class.java)
        launchActivity(intent.putExtra("id", mAdapter.data[position].docId))
    }


    private fun call(pos: Int) {
        val context = requireContext()
        if (MyPermissionUtil.isNotLand(context)) {
            NavigateUtil.navigation(context, Constans.landPage)
            return
        }
        val recruit = mAdapter.data[pos]
        // isContact 1 means the number is already known and is shown directly. 2 fetches it
        // without a prompt. Any other value first checks the free-view count.
        when (recruit.isContact) {
            1 -> DialogUtil.showKfDialog(context, recruit.telephone ?: "")
            // recruit was read from the same list slot, so unless the list is replaced before the
            // callback, recruit.telephone already holds the fetched number when the dialog reads
            // it.
            2 -> TalentNet.getContact(requireContext(), this, 1, recruit.docId) {
                mAdapter.data[pos].isContact = 1
                mAdapter.data[pos].telephone = it
                DialogUtil.showKfDialog(
                    requireContext(), recruit.telephone ?: ""
                )
            }
            else -> QwNet.getFreeCallCount(requireContext(), 1, this) { freeCount ->
                if (freeCount != null)
                    // A null count shows the failure toast instead. Otherwise the prompt states
                    // the remaining free views before any points are spent.
                    DialogUtil.showTellTip(
                        requireContext(),
                        "您今天免费查看电话次数还剩${freeCount}次，用完每次查看将消耗50个积分，是否确认查看？"
                    ) {
                        // Two callbacks are passed. The first shows a dialog whose confirm button
                        // opens GradeActivity. The second stores the number and shows it, as in
                        // the branch above.
                        TalentNet.getContact(requireContext(), this, 1, recruit.docId, {
                            DialogUtil.showAskDialog(
                                requireContext(),
                                "您当前的积分不足，只需50个积分即可查看完整电话，是否前往获取积分？",
                                object : DialogUtil.ConfirmListener {
                                    override fun onConfirm() {
                                        launchActivity(GradeActivity::class.java)
                                    }
                                },
                                ensureStr = "获取积分",
                                title = "积分不足"
                            )
                        }, {
                            mAdapter.data[pos].isContact = 1
                            mAdapter.data[pos].telephone = it
                            DialogUtil.showKfDialog(
                                requireContext(), recruit.telephone ?: ""
                            )
                        })
                    }
                else ToastUtil.show(requireContext(), "获取电话失败")
            }
        }
    }

    companion object {
        fun newInstance(): TalentFindJobFragment {
            return TalentFindJobFragment()
        }
    }

    override fun setUmPageName(): String {
        return "找工作"
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
