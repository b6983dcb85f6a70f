/*
 * Searches articles for a keyword and shows a grid of hot search words when a result page comes
 * back empty. setData receives the keyword and hot-word list in a Message with what 2000, stores
 * them and asks listView to refresh. onRefresh and onLoadMore set the page and call the presenter.
 * Results come back through setQueryLabelArticleSuc, or loadListError on failure. Item clicks open
 * the article detail. Child clicks branch on the item view type to follow, share, preview images
 * or order. The presenter reports follow results through focusSuccess and focusCancel.
 */
package com.zenvevel.news.search.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.PicturePreviewActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.entity.SearchResultE
import com.zenvevel.news.main.mvp.ui.activity.MainDetailActivity
import com.zenvevel.news.main.mvp.ui.fragment.TextDialog
import com.zenvevel.news.search.di.component.DaggerSearchInformationComponent
import com.zenvevel.news.search.di.module.SearchInformationModule
import com.zenvevel.news.search.mvp.contract.SearchInformationContract
import com.zenvevel.news.search.mvp.presenter.SearchInformationPresenter
import com.zenvevel.news.search.mvp.ui.adapter.AdapterInfo
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHot
import com.zenvevel.news.util.LoginEUtil
import com.zenvevel.news.videonews.mvp.ui.activity.MadeOrderActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import javax.inject.Inject

import kotlinx.android.synthetic.main.news_fragment_search_result_list.*

import org.simple.eventbus.EventBus

/**
 * 综合资讯查询
 */
class SearchInformationFragment(private val forceRefresh: Boolean = true) :
        IBaseFragment<SearchInformationPresenter>(), SearchInformationContract.View,
        RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
        RefreshRecyclerView.OnItemClickCallBack, RefreshRecyclerView.OnItemChildClickCallBack,
        BaseQuickAdapter.OnItemClickListener {
    companion object {

        /**
         * forceRefresh is kept in the constructor property and handed to listView.init in
         * initData.
         */
        fun newInstance(forceRefresh: Boolean = true): SearchInformationFragment =
                SearchInformationFragment(forceRefresh)

    }

    /**
     * Both adapters are lateinit and filled by setupFragmentComponent, so that injection must run
     * before initData touches them.
     */
    @Inject
    lateinit var adapterHot: AdapterSearchHot

    @Inject
    lateinit var adapterInfo: AdapterInfo

    /**
     * Set only by setData; every query and the keywords passed to the list and adapter use its
     * current value.
     */
    private var mKeywords: String = ""
    /**
     * Replaced as a whole by setData and shown only when a result page is empty.
     */
    private var listHotWord: ArrayList<HotWordE> = arrayListOf()

    /**
     * The module wraps this fragment as the contract View that the presenter calls back.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSearchInformationComponent.builder().appComponent(appComponent).searchInformationModule(SearchInformationModule(this)).build().inject(this)
    }

    override fun initView(): Int =
            R.layout.news_fragment_search_result_list

    override fun initData(savedInstanceState: Bundle?) {
        hotTv.setText(R.string.search_hot_infrastructure)
        // Lays the hot words out in rows that wrap onto new lines, aligned to the start.
        val flh = FlexboxLayoutManager(activity).apply {
            flexDirection = FlexDirection.ROW  //设置主轴排列方式
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        listViewHot.setLayoutManager(flh)
        adapterHot.setOnItemClickListener(this)
        listViewHot.setAdapter(adapterHot)
        // emptyTag "no_search" picks the empty view shown when a search finds nothing.
        listView.init(LinearLayoutManager(activity), adapterInfo, this, this, forceRefresh, this, this, emptyTag = "no_search")
    }

    /**
     * Messages with any other what value, or non-Message data, are ignored. The casts throw if obj
     * is not a SearchResultE or its list is not an ArrayList. The safe call skips the refresh
     * while listView is null.
     */
    override fun setData(data: Any?) {
        if (data is Message) {
            if (data.what == 2000) {
                val searchResultE = data.obj as SearchResultE
                mKeywords = searchResultE.keywords
                listHotWord = searchResultE.list as ArrayList<HotWordE>
                listView?.forceRefresh()
            }
        }
    }

    private fun addHotData() {
        adapterHot.setNewData(listHotWord)
    }

    /**
     * The presenter answers through setQueryLabelArticleSuc or loadListError.
     */
    override fun loadListData() {
        mPresenter?.queryLabelArticle(mKeywords, mContext)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onLazyLoad() {
    }

    /**
     * Resetting the page to 0 before loading makes a refresh always fetch the first page again.
     */
    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    /**
     * The page is advanced before the check. With a page count of 3, later calls load pages 1 and
     * 2. The next call moves to 3, which is not below 3, so it only marks the list as having no
     * more.
     */
    override fun onLoadMore() {
        setPage(getPage() + 1)
        if (getPage() < getPageCount()) loadListData()
        else listView.setNoMore()
    }

    /**
     * Handles taps on the hot-word grid. It posts the tapped word on the event bus under the tag
     * "search_keyword_frag" for whichever subscriber runs the new search.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val hotWordE = adapterHot.data[position] as HotWordE
        EventBus.getDefault().post(hotWordE.article_hot_word, "search_keyword_frag")
    }

    /**
     * Handles taps on article rows. The detail screen gets the article id and the fixed type 1.
     */
    override fun onItemClick(position: Int) {
        val entity = adapterInfo.data[position] as LabelArticleE
        val intent = Intent().apply {
            setClass(mContext, MainDetailActivity::class.java)
            putExtra("article_id", entity.article_id)
            putExtra("type", 1)
        }
        launchActivity(intent)
    }

    /**
     * Child clicks are routed first by the row's view type (200, 101 or 201), then by the clicked
     * view id. Ids not listed for a type do nothing.
     */
    override fun onItemChildClick(position: Int, clickId: Int) {
        val entity = adapterInfo.data[position] as LabelArticleE
        when (adapterInfo.getItemViewType(position)) {
            200 -> {
                when (clickId) {
                    R.id.tvAttention -> {
                        // subscribed 1 means followed: the row flips to 2 and unfollows. Any other
                        // value flips to 1 and follows. The flag changes before the presenter
                        // replies, and notifyDataSetChanged redraws the button at once.
                        if (entity.subscribed == 1) {
                            entity.subscribed = 2
                            mPresenter?.delStaffFan(entity.account_id_union)
                        } else {
                            entity.subscribed = 1
                            mPresenter?.uploadStaffFan(entity.account_id_union)
                        }
                        adapterInfo.notifyDataSetChanged()
                    }
                    R.id.ivToShare -> {
                        // The copied link and the shared web page both use entity.video. The share
                        // thumbnail is the first cover picture, or the app icon when there is
                        // none.
                        DialogUtil.showShareDialog(activity!!, object : DialogUtil.Companion.ShareCallBack {
                            override fun linkCallBack() {
                                DialogUtil.copyToClipBoard(activity!!, entity.video)
                                ToastUtil.show(activity!!, getString(R.string.news_copy_link_success))
                            }

                            override fun share(shareAction: ShareAction) {
                                shareAction.withMedia(UMWeb(entity.video,
                                        entity.title,
                                        " ",
                                        if (!entity.title_page_pic_files.isNullOrEmpty())
                                            UMImage(mContext, entity.title_page_pic_files[0])
                                        else
                                            UMImage(activity!!, R.mipmap.icon_512)))
                                        .share()
                            }

                            // The download and refresh callbacks do nothing, and haveDownLoad =
                            // false is passed to the dialog.
                            override fun downloadFallBack() {

                            }

                            override fun refeshCallBack() {

                            }

                        }, haveDownLoad = false)
                    }
                }
            }
            101 -> {
                when (clickId) {
                    // Returns early when the row has no pictures. Otherwise it copies them into an
                    // ArrayList and opens the preview at index 0. The preview is started from
                    // AppManager's current activity.
                    R.id.myImageView -> {
                        val picList = entity.title_page_pic_files
                        if (picList.isEmpty()) return
                        val listPic: ArrayList<String> = arrayListOf()
                        picList.forEach {
                            listPic.add(it)
                        }
                        activity!!.run {
                            startActivity(PicturePreviewActivity.newIntent(AppManager.getAppManager()
                                    .currentActivity!!,
                                    listPic
                                    , 0))
                        }
                    }
                }
            }
            201 -> {
                when (clickId) {
                    R.id.designImg,
                    R.id.designTv -> {
                        // Both the design image and its text open the order screen with this
                        // article's id and title.
                        launchActivity(MadeOrderActivity.newIntent(activity!!, entity.article_id, entity.title))
                    }
                    // Shares the same way as view type 200: entity.video is the link and the first
                    // cover picture, or the app icon, is the thumbnail.
                    R.id.ivToShare -> {
                        DialogUtil.showShareDialog(activity!!, object : DialogUtil.Companion.ShareCallBack {
                            override fun linkCallBack() {
                                DialogUtil.copyToClipBoard(activity!!, entity.video)
                                ToastUtil.show(activity!!, getString(R.string.news_copy_link_success))
                            }

                            override fun share(shareAction: ShareAction) {
                                shareAction.withMedia(UMWeb(entity.video,
                                        entity.title,
                                        " ",
                                        if (!entity.title_page_pic_files.isNullOrEmpty())
                                            UMImage(mContext, entity.title_page_pic_files[0])
                                        else
                                            UMImage(activity!!, R.mipmap.icon_512)))
                                        .share()
                            }

                            override fun downloadFallBack() {

                            }

                            override fun refeshCallBack() {

                            }

                        }, haveDownLoad = false)
                    }
                }
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Shows the follow-success text and raises the follow count kept by LoginEUtil.
     */
    override fun focusSuccess() {
        val textDialog = TextDialog(getString(R.string.news_follow_success))
        textDialog.show(childFragmentManager, "textDialog")
        LoginEUtil.addFocusCount(mContext)
    }

    /**
     * Shows TextDialog with its default text and lowers the follow count kept by LoginEUtil.
     */
    override fun focusCancel() {
        val textDialog = TextDialog()
        textDialog.show(childFragmentManager, "textDialog")
        LoginEUtil.lessFocusCount(mContext)
    }

    /**
     * total_pages feeds the page check in onLoadMore. A page with results hides the hot-word panel
     * and passes the keyword to adapterInfo. An empty page shows the panel and fills it from
     * listHotWord. This also happens when a load-more page comes back empty.
     */
    override fun setQueryLabelArticleSuc(t: NetListExt<LabelArticleE>) {
        setPageCount(t.total_pages)
        listView.notifyData(t.result, keywords = mKeywords)
        if (t.result.isNotEmpty()) {
            adapterInfo.setKeyWords(mKeywords)
            llSearchHot.visibility = View.GONE
        } else {
            llSearchHot.visibility = View.VISIBLE
            addHotData()
        }
    }
}
