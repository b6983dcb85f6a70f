/*
 * Shows a paged list of workers plus two optional header cards: a real-name authentication prompt
 * and the user's own recruitment post. Filter changes arrive as EventBus events. Each one copies
 * the new value into the request object r and force-refreshes the list. The refresh and load-more
 * callbacks set the page and location in r and hand it to the presenter. The presenter answers
 * through updateData, loadListError, updateMyRecruit or delMyRecruit. Header cards are found again
 * by view id, so repeated calls reuse or remove an existing card instead of stacking duplicates.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.addOnScrollStateChanged
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.common.util.addUrlFix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toGeoPoint
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.CityE
import com.zenvevel.news.qw_rencai.MyRecruit
import com.zenvevel.news.qw_rencai.TalentNet
import com.zenvevel.news.qw_rencai.Worker
import com.zenvevel.news.qw_rencai.WorkerR
import com.zenvevel.news.qw_rencai.di.component.DaggerTalentFindWorkerComponent
import com.zenvevel.news.qw_rencai.di.module.TalentFindWorkerModule
import com.zenvevel.news.qw_rencai.mvp.contract.TalentFindWorkerContract
import com.zenvevel.news.qw_rencai.mvp.presenter.TalentFindWorkerPresenter
import com.zenvevel.news.qw_rencai.mvp.ui.activity.RecCaiWebActivity
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentRecruitAddActivity
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentWorkerDetailActivity
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterFindWorker
import com.zenvevel.news.util.MyPermissionUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.news_qw_fragment_talent_find_worker.view.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Acts as its own refresh, load-more and item-click callback for the RefreshRecyclerView. It is
 * also the View half of the presenter contract.
 */
class TalentFindWorkerFragment : IBaseFragment<TalentFindWorkerPresenter>(), TalentFindWorkerContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Filled in by the Dagger component built in setupFragmentComponent, so it must not be touched
     * before injection has run.
     */
    @Inject
    lateinit var mAdapter: TalentAdapterFindWorker

    companion object {
        fun newInstance(): TalentFindWorkerFragment {
            return TalentFindWorkerFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTalentFindWorkerComponent
            .builder()
            .appComponent(appComponent)
            .talentFindWorkerModule(TalentFindWorkerModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_qw_fragment_talent_find_worker
    }

    /**
     * Current query: uid, page, geoPoint, key, area, sort and position. Every change replaces it
     * with a copy, and loadListData always sends the latest copy.
     */
    private var r = WorkerR()

    override fun initData(savedInstanceState: Bundle?) {
        // The stored integer account id is sent as a string uid.
        r = r.copy(uid = DataHelper.getIntergerSF(requireContext(), "accountId").toString())
        mAdapter.setHeaderAndEmpty(true)
        // Passing this three times makes the list call back into onRefresh, onLoadMore and
        // onItemClick here.
        view!!.talentFindWorkerListView
            .init(LinearLayoutManager(requireContext()), mAdapter, this, this, false, this)
        addHeaders()
        // Notify listeners when the list starts scrolling
        view!!.talentFindWorkerListView.recyclerView.addOnScrollStateChanged {
            // Every non-zero state change posts 1 on "talentScroll", so one gesture can post more
            // than once.
            if (it != 0) {
                EventBus.getDefault().post(1, "talentScroll")
            }
        }
    }

    @Subscriber(tag = "refresh_rencai_home")
    private fun refresh(any: Any) {
        // The recruitment header is only fetched when MyPermissionUtil.isNotLand returns false.
        // Otherwise the header is left as it is.
        if (!MyPermissionUtil.isNotLand(requireContext()))
            mPresenter?.getMyRecruit()
    }

    private fun addHeaders() {
        addRealNameHeader()
        if (!MyPermissionUtil.isNotLand(requireContext()))
            mPresenter?.getMyRecruit()
    }

    //实名认证
    private fun addRealNameHeader() {
        val headerLayout = mAdapter.headerLayout
        val view = headerLayout?.findViewById<View>(R.id.viewTalentAuth)
        val account_ca = DataHelper.getIntergerSF(context, "account_ca")
        // The auth card is added only if account_ca is not 1 and no card is shown. It is removed
        // only if account_ca is 1 and a card is shown. Any other combination changes nothing.
        if (account_ca != 1 && view == null) {
            val header =
                View.inflate(requireContext(), R.layout.news_qw_talent_header_real_name_authentication_tip, null)

            val btnClose = header.findViewById<View>(R.id.btnClose)
            // throttleFirst drops further taps within 500 ms. Closing removes the card but stores
            // nothing, so a later call with account_ca still not 1 adds it again.
            RxView.clicks(btnClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                mAdapter.removeHeaderView(header)
            }, {
                it.printStackTrace()
            })
            val btnRealNameAuthentication = header.findViewById<View>(R.id.btnRealNameAuthentication)
            RxView.clicks(btnRealNameAuthentication).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                val mContext = header.context
                if (MyPermissionUtil.isNotLand(mContext)) {
                    ARouter.getInstance().build(Constans.landPage).navigation()
                } else {
                    ARouter.getInstance().build("/app/RealNameCertifyActivity").navigation()
                }
            }, {
                it.printStackTrace()
            })
            // Index 0 keeps the auth card above the recruitment card, which is appended at the
            // end.
            mAdapter.addHeaderView(header, 0)
        } else if (view != null && account_ca == 1) {
            mAdapter.removeHeaderView(view)
        }
    }

    override fun onLazyLoad() {
        // The first list load is driven from here by forcing a refresh.
        view!!.talentFindWorkerListView.forceRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Re-fetching on every resume lets the recruitment card reflect changes made in the edit
        // or web screens launched from it.
        if (!MyPermissionUtil.isNotLand(requireContext()))
            mPresenter?.getMyRecruit()
    }

    override fun loadListData() {
        r = r.copy(page = page)
        // geoPoint is cleared to null when there is no real location, so a stale point from an
        // earlier load is not reused.
        r = r.copy(geoPoint = if (LocateUtil.hasRealLocate(requireContext()))
            LocateUtil.getLocateLatLng(requireContext()).toGeoPoint() else null)
        mPresenter?.getData(r)
    }

    override fun loadListError() {
        // Undoes the page step of a failed load. For example, loading page 3 fails and page goes
        // back to 2; a failed refresh at page 1 stays at 1.
        page = 1.coerceAtLeast(page - 1)
        view!!.talentFindWorkerListView.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // (Expected from the loop's own rule: a later load-more retries the same page.) pageCount
        // comes from the last updateData, so before any response it holds whatever the base class
        // starts it at.
        page = page + 1
        // The page counter is advanced before the check; once it passes pageCount no request is
        // sent and the list is marked as having no more data.
        if (page > pageCount) {
            view!!.talentFindWorkerListView.setNoMore()
        } else {
            loadListData()
        }
    }

    override fun updateData(data: ListPageCount<Worker>) {
        pageCount = data.pageCount
        // Fewer than 20 items marks the end. For example, 13 items shows the list as having no
        // more data, even if pageCount is larger.
        view!!.talentFindWorkerListView.notifyData(data.list, data.list.size < 20)
    }

    override fun onItemClick(position: Int) {
        if (MyPermissionUtil.isNotLand(requireContext())) {
            NavigateUtil.navigation(requireContext(), Constans.landPage)
            return
        }
        val intent = Intent(requireContext(), TalentWorkerDetailActivity::class.java)
        // Every adapter item is expected to be a Worker, and its docId is passed to the detail
        // screen as "id".
        launchActivity(intent.putExtra("id", (mAdapter.data[position] as Worker).docId))
    }

    override fun updateMyRecruit(myRecruit: MyRecruit) {
        val headerLayout = mAdapter.headerLayout
        // Reuses the existing recruitment card when the header holds one. Otherwise it inflates a
        // new card and appends it after any auth card.
        val view = if (headerLayout?.childCount.orZero() > 0 &&
            mAdapter.headerLayout.findViewById<View>(R.id.viewMyRecruit) != null) {
            mAdapter.headerLayout.findViewById<View>(R.id.viewMyRecruit)
        } else {
            val view = View.inflate(requireContext(), R.layout.news_qw_talent_header_my_recruit, null)
            mAdapter.addHeaderView(view)
            view
        }

        view.findViewById<TextView>(R.id.tvMyRecruitInfo).text = myRecruit.recruitInfo.defaultValue("")
        val btnOperate = view.findViewById<CardView>(R.id.btnOperate)
        // Only statusInt 2 or 3 shows the button. Status 2 reads "关闭招工", is blue and sends 3;
        // status 3 reads "重新招工", is purple and sends 2.
        btnOperate.visibleWith(myRecruit.statusInt in 2..3)
        btnOperate.findViewById<TextView>(R.id.tvOperate).text = if (myRecruit.statusInt == 2) "关闭招工" else "重新招工"
        btnOperate.setCardBackgroundColor(ContextCompat.getColor(requireContext(),
            if (myRecruit.statusInt == 2) R.color.color_main_blue
            else R.color.color_main_purple))
        // The click handler captures this myRecruit. Because RxView.clicks sets the view's click
        // listener, a later update replaces it with one bound to the newer data.
        RxView.clicks(btnOperate)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // After the status change succeeds, the job list is told to refresh and this card
                // is re-fetched. The new status comes back through updateMyRecruit.
                TalentNet.auditingWork(
                    requireContext(), this,
                    myRecruit.docId.defaultValue(""),
                    (if (myRecruit.statusInt == 2) 3 else 2).toString(),
                    onNext = {
                        EventBus.getDefault().post(1, "talent_home_refresh_job")
                        mPresenter?.getMyRecruit()
                    }
                )
            }, {
                it.printStackTrace()
            })

        val btnEdit = view.findViewById<View>(R.id.btnEdit)
        // The edit button is hidden only when statusInt is 1.
        btnEdit.visibleWith(myRecruit.statusInt != 1)
        RxView.clicks(btnEdit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // needRefresh is sent as true along with the post's docId (empty if null).
            launchActivity(Intent(requireContext(), TalentRecruitAddActivity::class.java).putExtra("id", myRecruit.docId.defaultValue("")).putExtra("needRefresh", true))
        }, {
            it.printStackTrace()
        })
        RxView.clicks(view.findViewById<View>(R.id.btnManageMyInfo))
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                if (MyPermissionUtil.isNotLand(mContext)) {
                    NavigateUtil.navigation(mContext, Constans.landPage)
                } else {
                    val intent = RecCaiWebActivity.newIntent(
                        requireContext(),
                        "我的招工",
                        "/html/hrm/index.html#/pagesIn/work/manageWork?".addUrlFix(requireContext(), 0) + "&isAppClick=1",
                        true
                    )
                    launchActivity(intent)
                }
            }, {
                it.printStackTrace()
            })

        // tvStatus may be missing from the layout; in that case the status text and colour are
        // skipped.
        view.findViewById<TextView>(R.id.tvStatus)?.let {
            it.setTextColor(ContextCompat.getColor(requireContext(), myRecruit.statusColor))
            it.text = myRecruit.statusStr
        }
    }

    override fun delMyRecruit() {
        val headerLayout = mAdapter.headerLayout
        // Removes the view straight from the header layout instead of through removeHeaderView.
        if (headerLayout?.childCount.orZero() > 0) {
            if (mAdapter.headerLayout.findViewById<View>(R.id.viewMyRecruit) != null) {
                val myRecruitView = mAdapter.headerLayout.findViewById<View>(R.id.viewMyRecruit)
                mAdapter.headerLayout?.removeView(myRecruitView)
            }
        }
    }

    @Subscriber(tag = "web_show_auth")
    private fun hideAuthHeader(any: Any) {
        // Scans the header children and removes only the first one that holds the auth card, then
        // stops.
        if (mAdapter.headerLayoutCount > 0) {
            val headerLayout = mAdapter.headerLayout
            for (i in 0 until headerLayout.childCount) {
                val childAt = mAdapter.headerLayout.getChildAt(i)
                if (childAt.findViewById<View>(R.id.viewTalentAuth) != null) {
                    mAdapter.removeHeaderView(childAt)
                    return
                }
            }
        }
    }

    @Subscriber(tag = "talent_home_search_worker")
    private fun search(key: String) {
        // A null key counts as "". Searching for "" when no key is set, or repeating the current
        // key, triggers no reload.
        if (key == r.key.defaultValue("")) {
            return
        }
        r = r.copy(key = key)
        view!!.talentFindWorkerListView.forceRefresh()
    }

    @Subscriber(tag = "talent_home_area_worker")
    private fun chooseArea(key: CityE) {
        // Areas are compared by their getProvinceCity string. Picking another CityE with the same
        // string does not reload.
        if (key.getProvinceCity() == r.area.defaultValue("")) {
            return
        }
        r = r.copy(area = key.getProvinceCity())
        view!!.talentFindWorkerListView.forceRefresh()
    }

    @Subscriber(tag = "talent_home_sort_worker")
    private fun chooseSort(key: Pair<String, String?>) {
        // Only the first element of the pair is stored and compared; the second is ignored.
        if (key.first == r.sort.defaultValue("")) {
            return
        }
        r = r.copy(sort = key.first)
        view!!.talentFindWorkerListView.forceRefresh()
    }

    @Subscriber(tag = "talent_home_type_worker")
    private fun chooseType(key: String) {
        if (key == r.position.defaultValue("")) {
            return
        }
        // The same type as the current position, with null counting as "", is ignored.
        r = r.copy(position = key)
        view!!.talentFindWorkerListView.forceRefresh()
    }

    @Subscriber(tag = "talent_home_refresh_worker")
    private fun refreshData(any: Any) {
        // Reloads with the current filters unchanged.
        view!!.talentFindWorkerListView.forceRefresh()
    }

    override fun setUmPageName(): String {
        return "找工人"
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
