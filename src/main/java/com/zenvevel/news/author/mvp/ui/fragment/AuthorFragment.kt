/*
 * Shows a refreshable list of creators and tells the main screen, over the default EventBus with
 * the tag "mainBtn", whether the list is scrolled down far. Dagger injection runs in
 * setupFragmentComponent, but the adapter and list are only built in onLazyLoad, so anything that
 * touches adapterAuthor or the scroll listener depends on that call having run. A pull to refresh
 * fills the list with six identical CreatorE entries built right here, without going through the
 * presenter.
 */
package com.zenvevel.news.author.mvp.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.author.di.component.DaggerAuthorComponent
import com.zenvevel.news.author.di.module.AuthorModule
import com.zenvevel.news.author.mvp.contract.AuthorContract
import com.zenvevel.news.author.mvp.presenter.AuthorPresenter
import com.zenvevel.news.author.mvp.ui.adapter.AdapterAuthor
import com.zenvevel.news.main.mvp.ui.fragment.MainFragment
import com.zenvevel.news.entity.CreatorE
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_list.*
import org.simple.eventbus.EventBus

class AuthorFragment : IBaseFragment<AuthorPresenter>(), AuthorContract.View, RefreshRecyclerView.OnRefreshCallBack
    , RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack, MainFragment.MainFragmentCallBack {

    companion object {
        fun newInstance() = AuthorFragment()
    }


    // Assigned only in onLazyLoad; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var adapterAuthor: AdapterAuthor

    // Holds the last state posted on "mainBtn", so each crossing of the threshold posts one event
    // instead of one per scroll callback.
    override var topModel: Boolean = false

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAuthorComponent
                .builder()
                .appComponent(appComponent)
                .authorModule(AuthorModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_list

    override fun onLazyLoad() {
        adapterAuthor = AdapterAuthor()
        listView.init(LinearLayoutManager(activity), adapterAuthor, this, null, true, null, this)
        // Tell the main page to switch its button once the list is scrolled past 600px, and back again
        listView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling from 0 to 650 posts true once, further scrolling to 900 posts nothing,
                // and coming back to 599 posts false. An offset of exactly 600 matches neither
                // branch and keeps the current state.
                if (listView.recyclerView.computeVerticalScrollOffset() > 600 && !topModel) {
                    EventBus.getDefault().post(EventBusObject(true), "mainBtn")
                    topModel = true
                } else if (listView.recyclerView.computeVerticalScrollOffset() < 600 && topModel) {
                    EventBus.getDefault().post(EventBusObject(false), "mainBtn")
                    topModel = false
                }
            }
        })
    }

    override fun loadListData() {}
    override fun loadListError() {}

    override fun onLoadMore() {
    }

    // Hands out the inner RecyclerView of listView, so it is only usable once the layout has been
    // inflated.
    override val recycler: RecyclerView get() {
        return listView.recyclerView
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        when (clickId) {
            R.id.btnAttention -> {
            }
            R.id.rlAuthor -> {
            }
        }
    }

    override fun onRefresh() {
        val list: MutableList<CreatorE> = mutableListOf()
        // The range 0..5 is inclusive, so six entries are built and passed to the list in a single
        // notifyData call.
        for (s in 0..5) {
            list.add(CreatorE(0, 0, 0, "", "", "", "", "", "基建通", "", "", 0, 0, 0, "", listOf(), 0, 0))
        }
        listView.notifyData(list)
    }

    override fun initData(savedInstanceState: Bundle?) {}
}
