/*
 * Shows the video news list. Dagger injects the adapter, and initData wires a RefreshRecyclerView
 * with this fragment as its refresh, item-click and child-click handler. A scroll listener posts
 * "mainBtn" events when the scroll offset crosses 600 px, and it pauses the shared GSY player when
 * the playing row leaves the screen. Refresh and load-more both end in getData, which fills the
 * list with ten fixed sample entries and allows only one page.
 */
package com.zenvevel.news.videonews.mvp.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.main.mvp.ui.fragment.MainFragment
import com.zenvevel.news.videonews.di.component.DaggerVideoNewsComponent
import com.zenvevel.news.videonews.di.module.VideoNewsModule
import com.zenvevel.news.videonews.mvp.contract.VideoNewsContract
import com.zenvevel.news.videonews.mvp.presenter.VideoNewsPresenter
import com.zenvevel.news.videonews.mvp.ui.activity.VNewsDetailActivity
import com.zenvevel.news.videonews.mvp.ui.adapter.VideoNewsAdapter
import com.jess.arms.di.component.AppComponent
import com.shuyu.gsyvideoplayer.GSYVideoManager
import javax.inject.Inject
import org.simple.eventbus.EventBus

/**
 * 视频新闻
 * A simple [Fragment] subclass.
 */
class VideoNewsFragment : IBaseFragment<VideoNewsPresenter>(), VideoNewsContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, RefreshRecyclerView.OnItemChildClickCallBack,
        MainFragment.MainFragmentCallBack {

    companion object {
        fun newInstance(): VideoNewsFragment = VideoNewsFragment()
    }

    @Inject
    lateinit var adapter: VideoNewsAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Records whether the list is scrolled past the threshold. It is exposed through
     * MainFragmentCallBack and changed only by the scroll listener.
     */
    override var topModel =false
        private set

    /**
     * The adapter is a lateinit filled only by this inject, so this must run before initData
     * touches it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerVideoNewsComponent.builder()
                .appComponent(appComponent)
                .videoNewsModule(VideoNewsModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_video_news

    override fun initData(savedInstanceState: Bundle?) {
        linearLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).init(linearLayoutManager, adapter, this, null, true, this, this)
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            var firstVisibleItem = 0
            var lastVisibleItem = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                //大于显示主页按钮高度
                if (requireView().findViewById<RefreshRecyclerView>(R.id.listView).recyclerView.computeVerticalScrollOffset() >600&&!topModel){
                    EventBus.getDefault().post(EventBusObject<Boolean>(true), "mainBtn")
                    topModel=true
                }else if(requireView().findViewById<RefreshRecyclerView>(R.id.listView).recyclerView.computeVerticalScrollOffset() <600&&topModel){
                    EventBus.getDefault().post(EventBusObject<Boolean>(false), "mainBtn")
                    topModel=false
                }


                // The positions are refreshed on every scroll event, so the check below compares
                // against the rows visible right now.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

                if (GSYVideoManager.instance().playPosition >= 0) {
                    // 当前播放的位置
                    val position: Int = GSYVideoManager.instance().playPosition
                    // 对应的播放列表TAG
                    if (GSYVideoManager.instance().playTag == "VideoNewsAdapter" && (position < firstVisibleItem || position > lastVisibleItem)) {
                        
                        //如果滑出去了上面和下面
                        //是否全屏
                        if (!GSYVideoManager.isFullState(activity)) {
                            GSYVideoManager.onPause()
                        }
                    }
                }

            }
        })

    }

    /**
     * Resets pageCount to 1 and hands the list ten identical sample entries, numbered in the
     * title, with no presenter or network call.
     */
    fun getData(){
        pageCount = 1
        val list = ArrayList<LabelArticleE>()
        for (i in 1..10) {
            list.add(LabelArticleE(avatar_file = "http://www.news-host.example/image/archdaily_pic/20180626203035738.jpg", title_page_pic_files = listOf("http://www.news-host.example/image/thumbnail/20200330164850599.png"), account_name = "BIG", title = "俯瞰气势恢宏六冲河特大桥，横跨峡谷傲视苍穹-->$i", video = "http://win.news-host.example/image/video/20200330164850600.mp4", publish_time = "2020.04.01", content = "六冲河特大桥是一座位于中国贵州省织金县的斜拉桥，跨越六冲河峡谷，于2013年开通", video_duration = "01:18"))
        }
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).notifyData(list)
    }

    override fun onLazyLoad() {
        val list = ArrayList<LabelArticleE>()
        for (i in 1..10) {
            list.add(LabelArticleE(avatar_file = "http://www.news-host.example/image/archdaily_pic/20180626203035738.jpg", title_page_pic_files = listOf("http://www.news-host.example/image/thumbnail/20200330164850599.png"), account_name = "BIG", title = "俯瞰气势恢宏六冲河特大桥，横跨峡谷傲视苍穹-->$i", video = "http://win.news-host.example/image/video/20200330164850600.mp4", publish_time = "2020.04.01", content = "六冲河特大桥是一座位于中国贵州省织金县的斜拉桥，跨越六冲河峡谷，于2013年开通", video_duration = "01:18"))
        }
    }

    override fun loadListData() {
        getData()
    }

    override fun loadListError() {
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onRefresh() {
        // With page 0 and pageCount 1, the next onLoadMore moves page to 1, which is not below
        // pageCount, so the list reports that there is no more data.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The increment happens before the comparison, so page holds the number of the page being
        // requested.
        if (++page < pageCount) {
            loadListData()
        } else {
            requireView().findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        val e = adapter.data[position]

        // Opens the detail screen with an intent built from the activity alone.
        val intent = VNewsDetailActivity.newsIntent(activity!!)

        launchActivity(intent)
    }

    override fun onItemChildClick(position: Int, clickId: Int) {

    }

    /**
     * Exposes the list's inner RecyclerView to MainFragmentCallBack users and looks it up again on
     * each access.
     */
    override val recycler: RecyclerView get() = requireView().findViewById<RefreshRecyclerView>(R.id.listView).recyclerView
}
