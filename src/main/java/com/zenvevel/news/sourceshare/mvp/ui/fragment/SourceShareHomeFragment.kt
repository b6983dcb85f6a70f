/*
 * Shows a horizontal hot list and a paged, filterable list of contributions, and hands requests to
 * a presenter that answers through the View methods here. The presenter's types become tabs.
 * Picking a tab sets contribute_type in the request r and may show a two-level category picker,
 * whose choice sets contribute_cls_id_un. Every filter change replaces r with a copy and calls
 * forceRefresh on the list. The inherited page and pageCount drive paging: updateData stores
 * pageCount, onLoadMore advances page, and loadListError rolls it back. Tapping an item in either
 * list opens the detail screen with its contribute_id.
 */
package com.zenvevel.news.sourceshare.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.common.widget.tabLayout.SimpleTabLayout
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.ClassTreeE
import com.zenvevel.news.qwcls.QwNet
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.QueryVipContributeType
import com.zenvevel.news.sourceshare.di.component.DaggerSourceShareHomeComponent
import com.zenvevel.news.sourceshare.di.module.SourceShareHomeModule
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareHomeContract
import com.zenvevel.news.sourceshare.mvp.presenter.SourceShareHomePresenter
import com.zenvevel.news.sourceshare.mvp.ui.activity.SourceShareAddActivity
import com.zenvevel.news.sourceshare.mvp.ui.activity.SourceShareDetailActivity
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShareHome
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SourceShareHomeFragment : IBaseFragment<SourceShareHomePresenter>(), SourceShareHomeContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {
    @Inject
    lateinit var adapterSourceHot: AdapterShareHome
    @Inject
    lateinit var mAdapter: AdapterShare
    /**
     * The request shared by all list loads. Each filter or page change replaces it with a copy, so
     * the other fields carry over. Its page_size of 20 matches the end-of-data threshold in
     * updateData.
     */
    var r = QueryVipContributePriceR(page = 0, page_size = 20)
    /**
     * The class tree root of the selected type. It is passed to getPlanTree, and any value of 0 or
     * below hides the category picker.
     */
    var classTreeNode = 0
    /**
     * The first-level nodes last fetched for the first picker. Clearing it to null on a tab change
     * leaves the second picker with only its leading entry.
     */
    var data: List<ClassTreeE>? = null
    /**
     * The position picked in the first dialog, where the leading entry is 0, so the matching node
     * is data[parentPos - 1]. For example, parentPos 3 reads data[2].
     */
    var parentPos = 0

    companion object {
        fun newInstance(): SourceShareHomeFragment {
            return SourceShareHomeFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSourceShareHomeComponent
            .builder()
            .appComponent(appComponent)
            .sourceShareHomeModule(SourceShareHomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_source_share_home
    }

    override fun initData(savedInstanceState: Bundle?) {

        requireView().findViewById<RecyclerView>(R.id.listViewHot). apply {
            adapter = adapterSourceHot
        }
        // Hot-list taps cast the row to QueryVipContributePrice and open its detail screen, just
        // as taps in the paged list do.
        adapterSourceHot.setOnItemClickListener { adapter, view, position ->
            val item = adapterSourceHot.data[position] as QueryVipContributePrice
            goToDetail(item.contribute_id)
        }
        requireView().findViewById<RecyclerView>(R.id.listViewHot).addItemDecoration(SpaceDecoration(10f.dpInt()))
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).run {
            val layoutManager = LinearLayoutManager(requireContext())
            // This fragment is passed as the refresh, load-more and item-click callback, which
            // routes list events to the overrides below.
            init(layoutManager, mAdapter, this@SourceShareHomeFragment, this@SourceShareHomeFragment, false, this@SourceShareHomeFragment)
        }
        // Only the hot list and the types are requested here. The paged list first loads when
        // updateTypes calls forceRefresh.
        mPresenter?.querySourceShareHot()
        mPresenter?.getTypes()

        // throttleFirst keeps the first click and drops any further clicks within 500 ms, so a
        // quick double tap acts once.
        RxView.clicks(requireView().findViewById<TextView>(R.id.btnSourceMore)).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({ scrollTop() }, { e -> e.printStackTrace() })
        RxView.clicks(requireView().findViewById<ImageView>(R.id.arrowSourceMore)).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({ scrollTop() }, { e -> e.printStackTrace() })
        RxView.clicks(requireView().findViewById<ImageView>(R.id.btnAdd)).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({ launchActivity(SourceShareAddActivity::class.java) }, { e -> e.printStackTrace() })
        RxView.clicks(requireView().findViewById<LinearLayout>(R.id.btnType1)).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            // The tree is fetched again on every click, using the classTreeNode of the current
            // tab.
            QwNet.getPlanTree(requireContext(), classTreeNode) { i, list ->
                data = list
                val strings = mutableListOf("全部")
                strings.addAll(list?.map { it.node.class_tree.defaultValue("") } ?: listOf())
                DialogUtil.showSinglePickDialog1(requireContext(), null, strings, false) { selStr, position ->
                    parentPos = position
                    // The leading entry maps to id 0. Any other position is offset by one into
                    // list, so position 2 selects list[1].
                    val strId = if (position == 0) {
                        0
                    } else {
                        list!![position - 1].node.class_tree_id
                    }
                    requireView().findViewById<TextView>(R.id.tvType1).text = selStr
                    // The second level is cleared because its leaves belong to the previously
                    // chosen parent.
                    requireView().findViewById<TextView>(R.id.tvType2).text = ""
                    // The filter becomes the first-level id as a string, or "0" for the leading
                    // entry.
                    r = r.copy(contribute_cls_id_un = strId.toString())
                    requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }
            }
        }, { it.printStackTrace() })
        RxView.clicks(requireView().findViewById<LinearLayout>(R.id.btnType2)).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            // The second level can only be picked once a concrete first level is chosen
            if (requireView().findViewById<TextView>(R.id.tvType1).text.isNullOrBlank() || requireView().findViewById<TextView>(R.id.tvType1).text.toString() == "全部") {
                // The dialog does not open when no concrete first level is chosen.
                ToastUtil.show(requireContext(), "请选择一级分类")
                return@subscribe
            }
            val strings = mutableListOf("全部")
            // getOrNull yields null when parentPos is 0 or data was cleared, and the dialog then
            // lists only the leading entry.
            strings.addAll(data?.getOrNull(parentPos - 1)?.leaves?.map { it.node.class_tree.defaultValue("") } ?: listOf())
            DialogUtil.showSinglePickDialog1(requireContext(), null, strings, false) { selStr, position ->
                val strId = if (position == 0) {
                    // Picking the leading entry here falls back to the parent's id, which widens
                    // the filter to the whole first level. It falls back to 0 if data is gone.
                    data?.getOrNull(parentPos - 1)?.node?.class_tree_id ?: 0
                } else {
                    data?.getOrNull(parentPos - 1)?.leaves?.getOrNull(position - 1)?.node?.class_tree_id ?: 0
                }
                r = r.copy(contribute_cls_id_un = strId.toString())
                requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()

                requireView().findViewById<TextView>(R.id.tvType2).text = selStr
            }
        }, { it.printStackTrace() })
    }

    /**
     * Scrolls the paged list back to its top and collapses the app bar with animation, but only
     * when the bar is fully expanded.
     */
    private fun scrollTop() {
        requireView().findViewById<RefreshRecyclerView>(R.id.listView)?.apply {
            recyclerView?.scrollToPosition(0)
        }
        val layoutParams = (requireView().findViewById<AppBarLayout>(R.id.myAppBarLayout).layoutParams as CoordinatorLayout.LayoutParams)
        val behavior = layoutParams.behavior
        if (behavior is AppBarLayout.Behavior) {
            // An offset of 0 means the bar is fully expanded. A bar that is already partly or
            // fully collapsed is left as it is.
            if (behavior.topAndBottomOffset == 0) {
                requireView().findViewById<AppBarLayout>(R.id.myAppBarLayout).setExpanded(false, true)
            }
        }
    }

    override fun updateSourceShare(data: List<QueryVipContributePrice>?) {
        // Replaces the hot list's contents with the result of querySourceShareHot.
        adapterSourceHot.setNewData(data)
    }

    override fun updateData(data: NetListExt<QueryVipContributePrice>) {
        pageCount = data.total_pages
        // A page shorter than 20 marks the end of the data, so a page of 13 items stops further
        // loading.
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).notifyData(data.result, data.result.size < 20)
    }

    override fun loadListData() {
        // The current page is written into r before the request. The answer arrives in updateData
        // or loadListError.
        r = r.copy(page = page)
        mPresenter?.getData(r)
    }

    override fun loadListError() {
        // Undoes the increment made in onLoadMore. coerceAtLeast keeps page at 0 when the first
        // page fails.
        page = (page - 1).coerceAtLeast(0)
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page advances before the check. With pageCount 3, page 2 becomes 3, and setNoMore is
        // called without a request.
        page++
        if (page >= pageCount) {
            requireView().findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
        } else {
            loadListData()
        }
    }

    override fun onItemClick(position: Int) {
        // position indexes the paged adapter's data, which is separate from the hot list.
        val item = mAdapter.data[position] as QueryVipContributePrice
        goToDetail(item.contribute_id)
    }

    private fun goToDetail(contributionId:Int) {
        launchActivity(Intent(requireContext(), SourceShareDetailActivity::class.java).apply {
            // The detail screen receives the contribution id under the extra key "id".
            putExtra("id", contributionId)
        })
    }

    /**
     * Left empty because initData already starts all loading.
     */
    override fun onLazyLoad() {
    }

    override fun updateTypes(types: List<QueryVipContributeType>) {
        requireView().findViewById<SimpleTabLayout>(R.id.tabLayout).removeAllTabs()
        // Only types that have entries become tabs
        val types = types.filter { it.counts > 0 }
        // When no type has entries, the tabs stay empty and the paged list is not loaded from
        // here.
        if (types.isNotEmpty()) {
            // The listener is set before the tabs are added.
            requireView().findViewById<SimpleTabLayout>(R.id.tabLayout).setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // A tab change clears the category filter, both labels and the picker state,
                    // because the tree of the old type no longer applies.
                    classTreeNode = types[position].contribute_type_cls_id_un
                    r = r.copy(contribute_type = types[position].contribute_type, contribute_cls_id_un = null)
                    requireView().findViewById<TextView>(R.id.tvType1).text = ""
                    requireView().findViewById<TextView>(R.id.tvType2).text = ""
                    parentPos = 0
                    data = null
                    requireView().findViewById<LinearLayout>(R.id.viewPlanType).visibleWith(classTreeNode > 0)
                    requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }

                // A reselect does the same reset, so tapping the current tab clears the category
                // filters and reloads.
                override fun onTabReselect(position: Int) {
                    r = r.copy(contribute_type = types[position].contribute_type, contribute_cls_id_un = null)
                    classTreeNode = types[position].contribute_type_cls_id_un
                    requireView().findViewById<TextView>(R.id.tvType1).text = ""
                    requireView().findViewById<TextView>(R.id.tvType2).text = ""
                    parentPos = 0
                    data = null
                    requireView().findViewById<LinearLayout>(R.id.viewPlanType).visibleWith(classTreeNode > 0)
                    requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }
            })
            types.forEachIndexed { index, queryVipContributeType ->
                requireView().findViewById<SimpleTabLayout>(R.id.tabLayout).addTab(index, queryVipContributeType.contribute_type)
            }
            // The first filtered type acts as the default selection. Unlike a tab change, this
            // path leaves contribute_cls_id_un in r as it was.
            classTreeNode = types[0].contribute_type_cls_id_un
            requireView().findViewById<LinearLayout>(R.id.viewPlanType).visibleWith(classTreeNode > 0)
            r = r.copy(contribute_type = types[0].contribute_type)
            requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
        }
    }
}
