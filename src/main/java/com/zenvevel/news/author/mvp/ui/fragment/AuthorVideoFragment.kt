/*
 * Lists the videos an author has published, one per row, with pull to refresh and paging. The
 * author id and the tab position are kept in the arguments bundle under the two key constants and
 * read back through getters. Pages come from the presenter's queryCreationArticle and arrive in
 * setDataList, which also posts the total on "AuthorListCount" for whatever subscribes to that
 * tag. Because useEventBus returns true, the fragment also receives "update_video_views" events
 * and calls forceRefresh on the list when one arrives. Tapping a row opens the single-video detail
 * screen for that article.
 */
package com.zenvevel.news.author.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.author.di.component.DaggerAuthorVideoComponent
import com.zenvevel.news.author.di.module.AuthorVideoModule
import com.zenvevel.news.author.mvp.contract.AuthorVideoContract
import com.zenvevel.news.author.mvp.presenter.AuthorVideoPresenter
import com.zenvevel.news.author.mvp.ui.adapter.AdapterAuthorVideo
import com.zenvevel.news.entity.CreationArticleE
import com.zenvevel.news.videonews.mvp.ui.activity.VNeswDetailSingleActivity
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.news_fragment_recycler_list.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class AuthorVideoFragment(accountIdUnion: Int = 0, position: Int = 0) : IBaseFragment<AuthorVideoPresenter>(),
        AuthorVideoContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemClickCallBack, RefreshRecyclerView.OnLoadMoreCallBack {


    companion object {
        /**
         * The init block and the getters both use these keys, so renaming only one side makes the
         * getters return 0.
         */
        private const val ARG_ACCOUNT_ID_UNION = "accountIdUnion"
        private const val ARG_POSITION = "position"

        fun newInstance(accountIdUnion: Int, position: Int) = AuthorVideoFragment(accountIdUnion, position)
    }

    init {
        arguments = Bundle().apply { putInt(ARG_ACCOUNT_ID_UNION, accountIdUnion); putInt(ARG_POSITION, position) }
    }
    private val accountIdUnion get() = requireArguments().getInt(ARG_ACCOUNT_ID_UNION)
    private val position get() = requireArguments().getInt(ARG_POSITION)

    @Inject
    lateinit var adapterAuthorVideo: AdapterAuthorVideo

    override fun useEventBus() = true

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAuthorVideoComponent
                .builder()
                .appComponent(appComponent)
                .authorVideoModule(AuthorVideoModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_recycler_list

    override fun initData(savedInstanceState: Bundle?) {
        // Needs the injected adapterAuthorVideo, so injection must have run. The first page is
        // requested right after binding.
        myRecycler.init(LinearLayoutManager(mContext), adapterAuthorVideo, this, this, false, this, emptyTag = "no_collect_video")
        loadListData()
    }

    override fun loadListData() {
        mPresenter?.queryCreationArticle(accountIdUnion, getPage())
    }

    override fun setDataList(netListExt: NetListExt<CreationArticleE>) {
        EventBus.getDefault().post(EventBusObject(Pair(position, netListExt.total_count)), "AuthorListCount")
        setPageCount(netListExt.total_pages)
        // The second argument is true when the server sent no list or an empty one.
        myRecycler.notifyData(netListExt.result, netListExt.result == null || netListExt.result!!.isEmpty())
    }

    override fun loadListError() {
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    override fun onItemClick(position: Int) {
        // Here position is the tapped adapter row and hides the tab-position property. An index
        // outside the adapter data throws.
        var intent = Intent(mContext, VNeswDetailSingleActivity::class.java)
        intent.putExtra("article_id", adapterAuthorVideo.data[position].article_id)
        launchActivity(intent)
    }

    override fun onLoadMore() {
        // The page counter moves forward even when no request follows, and only onRefresh puts it
        // back to 0.
        setPage((getPage() + 1))
        // Pages count from 0: past the last one the list shows no more instead of asking again.
        if (getPage() < getPageCount())
            loadListData()
        else myRecycler.setNoMore()
    }

    @Subscriber(tag = "update_video_views")
    fun updateViewTotal(any: Any) {
        myRecycler.forceRefresh()
    }

    override fun onLazyLoad() {}
}
