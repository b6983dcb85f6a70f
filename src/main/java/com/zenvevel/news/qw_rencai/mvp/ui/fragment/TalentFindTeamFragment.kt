/*
 * Shows a paged, filterable list of teams in a RefreshRecyclerView, with header cards placed above
 * the rows. Filter changes arrive as EventBus posts under string tags. Each handler stores the new
 * value in the request r by copying it and then forces the list to refresh. Paging goes onRefresh
 * or onLoadMore, then loadListData, then the presenter's getData, and the presenter answers with
 * updateData or loadListError. The shared state is r together with the inherited page and
 * pageCount counters, which these paths keep in step. There are two headers: a real-name tip that
 * depends on the stored "account_ca" value, and a recruit card that updateMyRecruit builds or
 * refreshes and delMyRecruit removes.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.zenvevel.news.qw_rencai.Team
import com.zenvevel.news.qw_rencai.TeamR
import com.zenvevel.news.qw_rencai.TalentNet
import com.zenvevel.news.qw_rencai.di.component.DaggerTalentFindTeamComponent
import com.zenvevel.news.qw_rencai.di.module.TalentFindTeamModule
import com.zenvevel.news.qw_rencai.mvp.contract.TalentFindTeamContract
import com.zenvevel.news.qw_rencai.mvp.presenter.TalentFindTeamPresenter
import com.zenvevel.news.qw_rencai.mvp.ui.activity.RecCaiWebActivity
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentRecruitAddActivity
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentTeamDetailActivity
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterFindTeam
import com.zenvevel.news.util.MyPermissionUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max

/**
 * Acts as the list's refresh, load-more and item-click callback; initData passes this fragment to
 * the list view's init for all three roles.
 */
class TalentFindTeamFragment : IBaseFragment<TalentFindTeamPresenter>(), TalentFindTeamContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Filled by the Dagger injection in setupFragmentComponent, so it must not be touched before
     * that runs.
     */
    @Inject
    lateinit var mAdapter: TalentAdapterFindTeam

    /**
     * Current query: uid, keyword, area, city, sort, major, page and geoPoint. It is only ever
     * replaced by a copy, never changed field by field.
     */
    private var r = TeamR()

    @Subscriber(tag = "web_show_auth")
    private fun hideAuthHeader(any: Any) {
        // With no headers the method does nothing, and the payload is ignored; only the first
        // header child that contains viewTalentAuth is removed.
        if (mAdapter.headerLayoutCount > 0) {
            for (i in 0 until mAdapter.headerLayout.childCount) {
                val child = mAdapter.headerLayout.getChildAt(i)
                if (child.findViewById<View>(R.id.viewTalentAuth) != null) {
                    mAdapter.removeHeaderView(child)
                    break
                }
            }
        }
    }

    @Subscriber(tag = "talent_home_search_team")
    private fun search(key: String) {
        // A repeated keyword skips the refresh. A null stored key counts as "", so posting ""
        // while no key is set also does nothing.
        if (key == r.key.defaultValue("")) return
        r = r.copy(key = key)
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindTeamListView).forceRefresh()
    }

    @Subscriber(tag = "talent_home_area_team")
    private fun chooseArea(key: CityE) {
        // The refresh is skipped only when both province and city match the stored area and city.
        if (key.province == r.area && key.city == r.city) return
        r = r.copy(area = key.province, city = key.city)
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindTeamListView).forceRefresh()
    }

    @Subscriber(tag = "talent_home_sort_team")
    private fun chooseSort(key: Pair<String, String>) {
        // Only the pair's first element is compared and stored; the second is ignored.
        if (key.first == r.sort.defaultValue("")) return
        r = r.copy(sort = key.first)
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindTeamListView).forceRefresh()
    }

    @Subscriber(tag = "talent_home_type_team")
    private fun chooseType(key: String) {
        if (key == r.major.defaultValue("")) return
        r = r.copy(major = key)
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindTeamListView).forceRefresh()
    }

    @Subscriber(tag = "talent_home_refresh_team")
    private fun refreshData(any: Any) {
        // Refreshes unconditionally, with the current filters unchanged.
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindTeamListView).forceRefresh()
    }

    @Subscriber(tag = "refresh_rencai_home")
    private fun refresh(any: Any) {
        // The recruit card is re-fetched only when isNotLand returns false.
        if (!MyPermissionUtil.isNotLand(requireContext())) {
            mPresenter?.getMyRecruit()
        }
    }

    /**
     * Either adds or removes the tip. Value not 1 and no tip present: it inflates and inserts one.
     * Value 1 and a tip present: it removes it. Any other combination does nothing, so calling
     * this twice with value 0 leaves a single tip.
     */
    private fun addRealNameHeader() {
        val headerLayout = mAdapter.headerLayout
        val view = headerLayout?.findViewById<View>(R.id.viewTalentAuth)
        val type = DataHelper.getIntergerSF(context, "account_ca")

        if (type != 1 && view == null) {
            val header = View.inflate(
                requireContext(),
                R.layout.news_qw_talent_header_real_name_authentication_tip,
                null
            )
            // throttleFirst lets through one tap per 500 ms window and drops the rest. Errors are
            // only printed.
            RxView.clicks(header.findViewById<View>(R.id.btnClose)).throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            ).subscribe({
                mAdapter.removeHeaderView(header)
            }, {
                it.printStackTrace()
            })
            RxView.clicks(header.findViewById<View>(R.id.btnRealNameAuthentication)).throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            ).subscribe({
                // The destination depends on isNotLand: the Constans.landPage route when true, the
                // real-name certify route otherwise.
                if (MyPermissionUtil.isNotLand(header.context)) {
                    ARouter.getInstance().build(Constans.landPage).navigation()
                } else {
                    ARouter.getInstance().build("/app/RealNameCertifyActivity").navigation()
                }
            }, {
                it.printStackTrace()
            })
            // Index 0 keeps the tip above the recruit card, which updateMyRecruit appends at the
            // end.
            mAdapter.addHeaderView(header, 0)
        } else if (view != null && type == 1) {
            mAdapter.removeHeaderView(view)
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTalentFindTeamComponent.builder()
            .appComponent(appComponent)
            .talentFindTeamModule(TalentFindTeamModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_qw_fragment_talent_find_team
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The stored "accountId" integer is sent as a string.
        r = r.copy(uid = DataHelper.getIntergerSF(requireContext(), "accountId").toString())
        mAdapter.setHeaderAndEmpty(true)
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindTeamListView).init(
            LinearLayoutManager(requireContext()),
            mAdapter,
            this,
            this,
            false,
            this
        )
        // Runs after the list view is initialised, so both headers attach to the adapter already
        // bound to it.
        addHeaders()

        // Tell the host page that the list has started scrolling
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindTeamListView).recyclerView.addOnScrollStateChanged {
            // Any move out of idle, whether dragging or settling, posts 1 under "talentScroll", so
            // one gesture can post more than once.
            if (it != RecyclerView.SCROLL_STATE_IDLE) {
                EventBus.getDefault().post(1, "talentScroll")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!MyPermissionUtil.isNotLand(requireContext())) {
            mPresenter?.getMyRecruit()
        }
    }

    private fun addHeaders() {
        addRealNameHeader()
        if (!MyPermissionUtil.isNotLand(requireContext())) {
            mPresenter?.getMyRecruit()
        }
    }

    /**
     * The first list load happens here rather than in initData.
     */
    override fun onLazyLoad() {
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindTeamListView).forceRefresh()
    }

    override fun loadListData() {
        // The current page and location are written into r before every request. Without a real
        // location, geoPoint is null.
        r = r.copy(
            page = page,
            geoPoint = when (LocateUtil.hasRealLocate(requireContext())) {
                true -> LocateUtil.getLocateLatLng(requireContext()).toGeoPoint()
                false -> null
            }
        )
        mPresenter?.getData(r)
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore but never goes below 1. A failed page 3 sets page
        // to 2, so the next load-more asks for page 3 again; a failed page 1 stays at 1.
        page = max(1, page - 1)
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindTeamListView).loadFail()
    }

    override fun onRefresh() {
        // Restarts paging; the filters kept in r are unchanged.
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // page is advanced before the check. No request is sent once page passes pageCount, and
        // page keeps the advanced value.
        page++
        if (page > pageCount) {
            // Example: with pageCount 3 and page 3, the increment gives 4, which is more than 3,
            // so the list is marked as having no more and nothing is requested.
            requireView().findViewById<RefreshRecyclerView>(R.id.talentFindTeamListView).setNoMore()
        } else {
            loadListData()
        }
    }

    override fun updateData(data: ListPageCount<Team>) {
        // pageCount comes from each response. The second argument is true when this batch held
        // fewer than 20 items.
        pageCount = data.pageCount
        requireView().findViewById<RefreshRecyclerView>(R.id.talentFindTeamListView).notifyData(data.list, data.list.size < 20)
    }

    override fun onItemClick(position: Int) {
        // When isNotLand is true the landing page opens; otherwise the team's id is passed to the
        // detail screen.
        if (MyPermissionUtil.isNotLand(requireContext())) {
            NavigateUtil.navigation(requireContext(), Constans.landPage)
        } else {
            launchActivity(
                Intent(
                    requireContext(),
                    TalentTeamDetailActivity::class.java
                ).putExtra("id", (mAdapter.data[position] as Team).id)
            )
        }
    }

    /**
     * Reuses the existing viewMyRecruit header if there is one; otherwise it inflates and appends
     * a new card. It then fills the text, status and buttons from myRecruit, so repeated calls
     * update one card rather than stacking cards.
     */
    override fun updateMyRecruit(myRecruit: MyRecruit) {

        val headerLayout = mAdapter.headerLayout
        val view: View
        if (headerLayout?.childCount.orZero() > 0 && mAdapter.headerLayout.findViewById<View>(R.id.viewMyRecruit) != null) {
            view = mAdapter.headerLayout.findViewById<View>(R.id.viewMyRecruit)
        } else {
            view = View.inflate(requireContext(), R.layout.news_qw_talent_header_my_recruit, null)
            mAdapter.addHeaderView(view)
        }

        view.findViewById<TextView>(R.id.tvMyRecruitInfo).text = myRecruit.recruitInfo.defaultValue("")

        view.findViewById<CardView>(R.id.btnOperate).apply btnOperate@{
            // Shown only for status 2 or 3. Status 2 gets the first label in blue, and status 3
            // gets the second in purple.
            this.visibleWith(myRecruit.statusInt in 2..3)
            this.findViewById<TextView>(R.id.tvOperate).text =
                if (myRecruit.statusInt == 2) "关闭招工" else "重新招工"
            this.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (myRecruit.statusInt == 2) R.color.color_main_blue else R.color.color_main_purple
                )
            )
            RxView.clicks(this).throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            ).subscribe({
                // Toggles between the two states: 2 sends 3 and 3 sends 2. The value comes from
                // the myRecruit captured when the card was bound.
                val status = if (myRecruit.statusInt == 2) {
                    3
                } else {
                    2
                }
                TalentNet.auditingWork(
                    requireContext(),
                    this@TalentFindTeamFragment,
                    myRecruit.docId.defaultValue(""),
                    status.toString()
                ) {
                    // On success the job list is told to refresh and the card is re-fetched, which
                    // runs this method again with the new status.
                    EventBus.getDefault().post(1, "talent_home_refresh_job")
                    mPresenter?.getMyRecruit()
                }
            }, {
                it.printStackTrace()
            })
        }

        view.findViewById<View>(R.id.btnEdit).apply btnEdit@{
            // Hidden only for status 1.
            this.visibleWith(myRecruit.statusInt != 1)
            RxView.clicks(this).throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            ).subscribe({
                launchActivity(
                    Intent(
                        requireContext(),
                        TalentRecruitAddActivity::class.java
                    ).putExtra("id", myRecruit.docId.defaultValue(""))
                )
            }, {
                it.printStackTrace()
            })
        }

        view.findViewById<View>(R.id.btnManageMyInfo).apply btnManageWorkInfo@{
            RxView.clicks(this).throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            ).subscribe({
                // Uses mContext for the check and navigation, unlike the rest of the method, which
                // uses requireContext.
                if (MyPermissionUtil.isNotLand(mContext)) {
                    NavigateUtil.navigation(mContext, Constans.landPage)
                } else {
                    launchActivity(
                        RecCaiWebActivity.newIntent(
                            requireContext(),
                            "我的招工",
                            "/html/hrm/index.html#/pagesIn/work/manageWork?"
                                .addUrlFix(requireContext(), 0) + "&isAppClick=1",
                            true
                        )
                    )
                }
            }, {
                it.printStackTrace()
            })
        }

        // The safe call skips styling when the inflated layout has no tvStatus view.
        view.findViewById<TextView>(R.id.tvStatus)?.apply statusTd@{
            this.setTextColor(ContextCompat.getColor(requireContext(), myRecruit.statusColor))
            this.text = myRecruit.statusStr
        }
    }

    override fun delMyRecruit() {
        val headerLayout = mAdapter.headerLayout
        // Does nothing unless a header exists and contains viewMyRecruit. The card is removed
        // straight from headerLayout, not through the adapter's removeHeaderView.
        if (headerLayout?.childCount.orZero() > 0) {
            if (mAdapter.headerLayout.findViewById<View>(R.id.viewMyRecruit) != null) {
                val view = mAdapter.headerLayout.findViewById<View>(R.id.viewMyRecruit)
                mAdapter.headerLayout?.removeView(view)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun setUmPageName(): String {
        return "找班组"
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all filter state starts from an empty TeamR.
         */
        fun newInstance(): TalentFindTeamFragment {
            return TalentFindTeamFragment()
        }
    }
}
