/*
 * Shows a paged list of LabelArticleE items in listView through the injected DayHoursAdapter.
 * getData fills the list with ten locally built items, and pageCount is 1, so load-more ends after
 * the first page. A scroll listener posts an EventBus event tagged mainBtn whenever the scroll
 * offset crosses 600, and topModel records which side of 600 the list is on. Tapping an item opens
 * DayHoursDetailActivity.
 */
package com.zenvevel.news.qiday.mvp.ui.fragment

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.mvp.ui.fragment.MainFragment
import com.zenvevel.news.qiday.di.component.DaggerDayHoursComponent
import com.zenvevel.news.qiday.di.module.DayHoursModule
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.qiday.mvp.contract.DayHoursContract
import com.zenvevel.news.qiday.mvp.presenter.DayHoursPresenter
import com.zenvevel.news.qiday.mvp.ui.activity.DayHoursDetailActivity
import com.zenvevel.news.qiday.mvp.ui.adapter.DayHoursAdapter
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.news_fragment_day_hours.*
import org.simple.eventbus.EventBus

class DayHoursFragment:IBaseFragment<DayHoursPresenter>(),DayHoursContract.View,RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, MainFragment.MainFragmentCallBack {

    /**
     * Only the scroll listener changes this value; other code reads it through
     * MainFragment.MainFragmentCallBack.
     */
    override var topModel = false
        private set

    @Inject
    lateinit var adapter: DayHoursAdapter

    companion object{
        fun newInstance() = DayHoursFragment()
    }

    /**
     * Injection must fill adapter before initData reads it, or the lateinit access throws.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerDayHoursComponent.builder()
            .appComponent(appComponent)
            .dayHoursModule(DayHoursModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_day_hours

    override fun initData(savedInstanceState: Bundle?) {
        listView.init(LinearLayoutManager(activity),adapter,this,null,true,this)

        listView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // topModel remembers the last side, so each crossing posts exactly one event; an
                // offset of exactly 600 matches neither branch and changes nothing.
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

    override fun onLazyLoad() {

    }


    //模拟分页
    fun getData(){
        // With pageCount at 1, onLoadMore never requests a second page.
        pageCount = 1
        val list = arrayListOf<LabelArticleE>()
        // Builds ten items whose titles end in 1 to 10; all share the same content, source and
        // publish time.
        for (i in 1..10){
            list.add(LabelArticleE(title = "标题要钱$i", content = "CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC", source = "政府网", publish_time = "2010-01-01 10:05:36"))
        }
        listView.notifyData(list)
    }


    override fun loadListData() {
        getData()
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Resetting page to 0 makes load-more paging restart from the first page.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Example: after a refresh page is 0; load-more raises it to 1, 1 < 1 fails, so setNoMore
        // runs and nothing more loads.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        val e=adapter.data[position]

        // The intent is built from the hosting Activity only; the tapped item is not passed along.
        launchActivity(DayHoursDetailActivity.newsIntent(activity as Activity))
    }

    /**
     * Gives MainFragment.MainFragmentCallBack callers the list's RecyclerView.
     */
    override val recycler: RecyclerView get() = listView.recyclerView
}
