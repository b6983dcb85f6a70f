/*
 * Shows a paged, clickable list of one company's achievements, filtered by a source, and opens a
 * detail screen for a tapped row. On lazy load it reads the arguments and wires the recycler. If
 * source_id is not 6, it first asks the presenter for the sources, and setSource picks the first
 * one and forces a refresh. If source_id is 6, the source row is hidden and the list loads at once
 * with the passed id. Tapping the source row opens a picker over the presenter's sourceList, and
 * choosing an entry replaces source_id and reloads. Paging uses the inherited page and pageCount:
 * refresh goes to 1, load-more advances until pageCount, and errors step back.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.router.RouterStart
import com.zenvevel.news.task.di.component.DaggerAchievementsComponent
import com.zenvevel.news.task.di.module.AchievementsModule
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.entity.ProvinceSourceE
import com.zenvevel.news.task.mvp.contract.AchievementsContract
import com.zenvevel.news.task.mvp.presenter.AchievementsPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCompanyAchieve
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_achievements.*

class AchievementsFragment : IBaseFragment<AchievementsPresenter>(), AchievementsContract.View, RefreshRecyclerView.OnRefreshCallBack, View.OnClickListener,
    RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    companion object {
        fun newInstance(companyId: String, name: String, source_id: Int = 0): AchievementsFragment {
            val fragment = AchievementsFragment()
            fragment.arguments = Bundle().apply {
                putString("companyId", companyId)
                putString("name", name)
                putInt("source_id", source_id)
            }
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

        DaggerAchievementsComponent
            .builder()
            .appComponent(appComponent)
            .achievementsModule(AchievementsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_achievements

    override fun initData(savedInstanceState: Bundle?) {

    }


    private var source_id: Int = 0
    // Created with the fragment rather than in onLazyLoad; setCompanyAchieve passes it the current
    // source_id before every data update.
    private var adapter = AdapterCompanyAchieve()
    private var companyId = ""
    private var name = ""
    // Sent as the search keyword in every request and passed to notifyData as keywords; nothing in
    // this fragment reassigns it.
    private var key = ""
    private var emptyTag = ""

    private fun initPage() {

        page = 1

        companyId = arguments?.getString("companyId") ?: ""
        name = arguments?.getString("name") ?: ""
        // getInt already returns 0 for a missing key, so the elvis only covers null arguments.
        source_id = arguments?.getInt("source_id") ?: 0

        myRecycler.init(LinearLayoutManager(mContext), adapter, this, this, false, this, emptyTag = emptyTag)

        // Only in this branch does the first load wait for setSource.
        if (source_id != 6) {
            ll_source.visible()
            mPresenter?.getAchieveSource()
        } else {
            ll_source.gone()
            myRecycler.forceRefresh()
        }


        // Set in both branches, but with source_id 6 the row is gone and receives no clicks.
        ll_source.setOnClickListener(this)
    }

    override fun onLazyLoad() {
        initPage()
    }

    override fun setCompanyAchieve(data: DataListExt<List<CompanyAchieveE>>) {
        pageCount = data.pageCount
        // Tells the adapter which source these rows were fetched with.
        adapter.setSourceId(source_id)
        // An empty page ends paging here even when pageCount would allow more.
        myRecycler.notifyData(data = data.list, noMoreData = data.list.isEmpty(), keywords = key, emptyTag = emptyTag)
    }

    override fun setSource(data: List<ProvinceSourceE>) {
        // With no sources, the empty layout is shown and no list request is made.
        if (data.isEmpty()) {
            myRecycler.setEmptyLayout()
            return
        }
        // The first source replaces the source_id from the arguments, and a null name is shown as
        // blank.
        source_id = data[0].id
        tv_fa_source_name.text = data[0].source_name ?: ""

        myRecycler.forceRefresh()

    }

    override fun loadListData() {
        mPresenter?.getCompanyAchieve(companyId, page.toString(), key, source_id = source_id.toString(), name = name)
    }

    override fun loadListError() {
        // Rolls back the load-more increment so a retry fetches the same page; page 1 stays at 1.
        if (page > 1) page--
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() { //touch load more
        // Example: with pageCount 2 and page 2, page becomes 3, so setNoMore is called and no
        // request is sent.
        page++
        if (page <= pageCount) {
            loadListData()
        } else myRecycler.setNoMore()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ll_source) {
            mPresenter?.run {
                // No dialog opens if sourceList is null. Names keep list order, so dialog index i
                // matches sourceList[i].
                sourceList?.map { it.source_name }?.run {
                    DialogUtil2.showSinglePickDialog(mContext, "请选择来源", this) { selStr, i ->
                        source_id = mPresenter?.sourceList?.get(i)?.id ?: 0
                        tv_fa_source_name.text = selStr
                        myRecycler.forceRefresh()
                    }
                }
            }

        }
    }

    override fun onItemClick(position: Int) {
        activity?.run {
            // Opens the detail screen with the current source_id and the tapped row's project_id.
            RouterStart.startAchieveDetailActivity(this, source_id, adapter.data[position].project_id)
        }
    }


}
