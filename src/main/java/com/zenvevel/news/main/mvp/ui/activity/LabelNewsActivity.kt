/*
 * Lists articles tagged with one label, opened through newIntent with the label's keyword and id.
 * initData reads both, puts the keyword in the title and sets up the RefreshRecyclerView with this
 * activity as its refresh, load-more, item-click and child-click callbacks. initData sends no
 * request itself; loadListData and the presenter's replies, setQueryLabelArticleSuc or
 * loadListError, drive the list. A tap on an item opens the article detail. A tap on a child view
 * depends on the row's view type: picture preview, share dialog or order screen.
 */
package com.zenvevel.news.main.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.PicturePreviewActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.main.di.component.DaggerLabelNewsComponent
import com.zenvevel.news.main.di.module.LabelNewsModule
import com.zenvevel.news.main.mvp.contract.LabelNewsContract
import com.zenvevel.news.main.mvp.presenter.LabelNewsPresenter
import com.zenvevel.news.search.mvp.ui.adapter.AdapterInfo
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHot
import com.zenvevel.news.videonews.mvp.ui.activity.MadeOrderActivity
import com.jess.arms.di.component.AppComponent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import org.simple.eventbus.EventBus

class LabelNewsActivity : IBaseActivity<LabelNewsPresenter>(),
    LabelNewsContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack,
    RefreshRecyclerView.OnItemChildClickCallBack,
    BaseQuickAdapter.OnItemClickListener {

    private var labelId = 0
    private var adapterInfo = AdapterInfo()
    /**
     * Not attached to any list here, but the BaseQuickAdapter click handler reads its rows.
     */
    private var adapterHot = AdapterSearchHot()

    private var keyword = ""

    companion object {
        private const val KEYWORD = "keyword"

        /**
         * keyword has a default but id does not and comes after it, so callers pass both or name
         * id.
         */
        fun newIntent(aty: Activity, keyword: String = "", id: Int): Intent {
            return Intent(aty, LabelNewsActivity::class.java)
                .putExtra(Companion.KEYWORD, keyword)
                .putExtra("id",id)

        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLabelNewsComponent
            .builder()
            .appComponent(appComponent)
            .labelNewsModule(LabelNewsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_label_news
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The literal key matches KEYWORD. A missing extra becomes an empty title and highlight
        // keyword.
        keyword = intent.getStringExtra("keyword") ?: ""
        labelId = intent.getIntExtra("id",0)
        setTitle(keyword)

        // Passing this four times routes refresh, load-more, item and child clicks back to this
        // activity.
        findViewById<RefreshRecyclerView>(R.id.refreshRecyclerView).init(LinearLayoutManager(
            this), adapterInfo, this, this,true,this,this)
    }

    override fun setQueryLabelArticleSuc(t: NetListExt<LabelArticleE>) {
        // Kept for onLoadMore, and the keyword goes along for display in the list.
        pageCount = t.total_pages
        findViewById<RefreshRecyclerView>(R.id.refreshRecyclerView).notifyData(t.result, keywords = keyword)
    }

    override fun loadListData() {
        // The request carries only labelId.
        mPresenter?.queryLabelArticle(labelId)
    }

    override fun loadListError() {
        findViewById<RefreshRecyclerView>(R.id.refreshRecyclerView).loadFail()
    }


    override fun onRefresh() {
        // This screen counts pages from 0, unlike the 1-based prize list.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The comparison is strict. With total_pages 3, pages 0, 1 and 2 load; at page 2, ++page
        // gives 3, which is not below 3, so setNoMore runs.
        if (++page < pageCount) {
            loadListData()
        } else findViewById<RefreshRecyclerView>(R.id.refreshRecyclerView).setNoMore()
    }

    override fun onItemClick(position: Int) {
        // The cast assumes every row in adapterInfo is a LabelArticleE.
        val bean = adapterInfo.data[position] as LabelArticleE
        val id = bean.article_id


        val intent = Intent()
        intent.setClass(this, MainDetailActivity::class.java)
        intent.putExtra("article_id", id)
        intent.putExtra("type", 1)
        launchActivity(intent)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapterHot.data[position] as HotWordE
        // Sends the hot word over EventBus under the tag "search_keyword_frag", so only
        // subscribers using that tag receive it.
        EventBus.getDefault().post(bean.article_hot_word, "search_keyword_frag")
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        val bean = adapterInfo.data[position] as LabelArticleE

        // Item view types of AdapterInfo: 101 picture preview, 200 share only, 201 video with order and share
        when (adapterInfo.getItemViewType(position)) {
            101 -> when (clickId) {
                R.id.myImageView -> {
                    val imgs = bean.title_page_pic_files
                    // Articles with no cover pictures ignore the tap.
                    if (imgs.isEmpty())
                        return

                    // Copies the pictures into an ArrayList for the intent, and the preview opens
                    // at the first one.
                    val list = ArrayList(imgs.filter { true })
                    launchActivity(
                        PicturePreviewActivity.newIntent(this, list,0)
                    )
                }
            }
            200 -> when (clickId) {
                R.id.ivToShare -> {
                    DialogUtil.showShareDialog(
                        this,
                        getShareCallBack(bean),
                        haveDownLoad = false
                    )
                }
            }
            201 -> when (clickId) {
                // The design image and the design text both open the same order screen for this
                // article.
                R.id.designImg -> {
                    launchActivity(
                        MadeOrderActivity.newIntent(this, bean.article_id, bean.title)
                    )
                }
                R.id.designTv -> {
                    launchActivity(
                        MadeOrderActivity.newIntent(
                            this,
                            bean.article_id,
                            bean.title
                        )
                    )
                }
                R.id.ivToShare -> {
                    DialogUtil.showShareDialog(
                        this,
                        getShareCallBack(bean),
                        haveDownLoad = false
                    )
                }
            }
        }
    }

    /**
     * Builds a share callback bound to one article, used by the share dialog for both the 200 and
     * 201 view types.
     */
    private fun getShareCallBack(entity: LabelArticleE): DialogUtil.Companion.ShareCallBack {
        return object : DialogUtil.Companion.ShareCallBack {
            override fun share(shareAction: ShareAction) {
                // Falls back to the app icon when the article has no cover picture; otherwise the
                // first picture is used.
                val shareImg = if (entity.title_page_pic_files.isNullOrEmpty()) {
                    UMImage(this@LabelNewsActivity, R.mipmap.icon_512)
                } else {
                    UMImage(this@LabelNewsActivity, entity.title_page_pic_files[0])
                }
                val content = " "
                // Both branches share the article's share_url as a web link with the title, a
                // single-space description and the chosen image.
                if (entity.article_type == 2 && !entity.video_files.isNullOrEmpty()) {
                    val video = UMWeb(entity.share_url, entity.title, content, shareImg)
                    shareAction.withMedia(video).share()
                } else {
                    val web = UMWeb(entity.share_url, entity.title, content, shareImg)
                    shareAction.withMedia(web).share()
                }

            }

            override fun linkCallBack() {
                // A null share_url copies an empty string, and the toast still reports success.
                DialogUtil.copyToClipBoard(this@LabelNewsActivity, entity.share_url ?: "")
                ToastUtil.show(
                    this@LabelNewsActivity,
                    getString(R.string.news_copy_link_success)
                )
            }

            /**
             * Refresh and download actions from the dialog do nothing on this screen.
             */
            override fun refeshCallBack() {
            }

            override fun downloadFallBack() {

            }

        }
    }

    /**
     * Requests dark status bar text for this screen.
     */
    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
