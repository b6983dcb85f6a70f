/*
 * Shows one tab of a news feed in a pull-to-refresh list, using one of three injected adapters
 * picked from the label's label_type and menu_or_label: an author list, a day-hours list or the
 * main article list. Refresh and load-more set the page and call loadListData, which asks the
 * presenter for creators or label articles. The presenter answers through setCreatorList,
 * setDataList or loadListError, and pendingListPage links each answer to the page that was asked
 * for. A scroll listener totals the vertical offset, forwards it to the callback given to
 * newInstance and posts "mainBtn" events when the offset crosses 600 px. Item clicks open detail
 * screens, and event-bus subscribers update or reload rows.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.entity.AdvertE
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.GifHomeRefreshHeaderView
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.multiview.DividerItemDecoration
import com.zenvevel.news.R
import com.zenvevel.news.author.mvp.ui.activity.AuthorInformationActivity
import com.zenvevel.news.author.mvp.ui.adapter.AdapterAuthor
import com.zenvevel.news.entity.CreationArticleDetailE
import com.zenvevel.news.entity.CreatorE
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.entity.SubscriptionAccountLabelE
import com.zenvevel.news.main.di.component.DaggerFocusNewsComponent
import com.zenvevel.news.main.di.module.FocusNewsModule
import com.zenvevel.news.main.mvp.contract.FocusNewsContract
import com.zenvevel.news.main.mvp.presenter.FocusNewsPresenter
import com.zenvevel.news.main.mvp.ui.activity.MainDetailActivity
import com.zenvevel.news.main.mvp.ui.adapter.MainAdapter
import com.zenvevel.news.qiday.mvp.ui.adapter.DayHoursAdapter
import com.zenvevel.news.report.mvp.ui.activity.ResearchReportDetailActivity
import com.zenvevel.news.task.mvp.ui.activity.ZidDetailActivity
import com.zenvevel.news.util.LoginEUtil
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.util.ScrollCalculatorHelper
import com.zenvevel.news.videonews.mvp.ui.activity.MadeOrderActivity
import com.zenvevel.news.videonews.mvp.ui.activity.VNeswDetailSingleActivity
import com.zenvevel.news.videonews.mvp.ui.activity.VNewsDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import javax.inject.Inject

import kotlinx.android.synthetic.main.news_fragment_focus_news.*

import me.jessyan.autosize.utils.AutoSizeUtils

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class FocusNewsFragment : IBaseFragment<FocusNewsPresenter>(), FocusNewsContract.View, RefreshRecyclerView.OnRefreshCallBack, MainFragment.MainFragmentCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, RefreshRecyclerView.OnItemChildClickCallBack, AdapterAuthor.ArticleClickCallBack {

    @Inject
    lateinit var mainAdapter: MainAdapter

    @Inject
    lateinit var adapterAuthor: AdapterAuthor

    @Inject
    lateinit var dayHoursAdapter: DayHoursAdapter

    /**
     * Read from the arguments on every access, so it throws if the fragment has no arguments or no
     * "label" entry.
     */
    private val label: SubscriptionAccountLabelE get() = requireArguments().getParcelable("label")!!

    /**
     * Page of the request in flight, set by loadListData and cleared only by a successful result.
     * A failure leaves it set, so the next load-more asks for that same page again instead of page
     * + 1.
     */
    private var pendingListPage: Int? = null

    /**
     * Set when page 0 fails to load, so onResume retries with a full refresh. Only setDataList
     * clears it.
     */
    private var refreshError: Boolean = false

    private var gifHomeRefreshHeaderView: GifHomeRefreshHeaderView? = null

    private val pageName: String get() = requireArguments().getString("pageName").orEmpty()

    private var scrollCalculatorHelper: ScrollCalculatorHelper? = null

    /**
     * True once the list is scrolled more than 600 px down; the scroll listener flips it and posts
     * the matching "mainBtn" event.
     */
    private var topMode: Boolean = false
    override val topModel: Boolean get() {
        return topMode
    }

    private var onRecyclerScroll: OnRecyclerScroll? = null

    /**
     * Receives the distance scrolled down from the top, in pixels, on every scroll step.
     */
    interface OnRecyclerScroll {
        fun onRecyclerScroll(currentScrollY: Int)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFocusNewsComponent
            .builder()
            .appComponent(appComponent)
            .focusNewsModule(FocusNewsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_focus_news
    }

    override fun initData(savedInstanceState: Bundle?) {
        val mContext = mContext
        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(mContext)
        myRecycler.useInlinePagination()
        gifHomeRefreshHeaderView = GifHomeRefreshHeaderView(mContext)
        // Author tab: the refresh header hides its count, and article taps inside author rows come
        // back through onArticleClick.
        if (label.label_type == 3 && label.menu_or_label == 1) {
            gifHomeRefreshHeaderView?.setShowRefreshCount(false)
            adapterAuthor.articleClickCallBack = this
            myRecycler.init(layoutManager, adapterAuthor, this, this, true, this, this,
                    0, "", gifHomeRefreshHeaderView!!)
        } else if (label.label_type == 2 && label.menu_or_label == 1) {
            // Day-hours tab: passes null in the slot where the other two branches pass this.
            myRecycler.init(layoutManager, dayHoursAdapter, this, this, true, this,
                    null, 0, "", gifHomeRefreshHeaderView!!)
        } else {
            // Band used for video autoplay: half the screen height minus and plus 250 dp. With a
            // 2000 px screen and 250 dp = 750 px, the bounds are 250 and 1750.
            val navigateH = CommonUtil.getScreenHeight(mContext) / 2 - AutoSizeUtils.dp2px(mContext, 250f)
            val topNavigateH = CommonUtil.getScreenHeight(mContext) / 2 + AutoSizeUtils.dp2px(mContext, 250f)

            // Only this branch creates the helper, so in the other two tabs the helper calls in
            // the scroll listener do nothing.
            scrollCalculatorHelper = ScrollCalculatorHelper(R.id.videoPlayer, navigateH, topNavigateH)
            myRecycler.init(layoutManager, mainAdapter, this, this, true, this, this,
                    0, "", gifHomeRefreshHeaderView!!)
            myRecycler.recyclerView.addItemDecoration(DividerItemDecoration(mContext, 1, 2, R.color.color_line_cut, 12F.dpInt()))
        }

        myRecycler.recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            var firstVisibleItem: Int = 0
            var lastVisibleItem: Int = 0
            private var totalDy: Int = 0

            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollCalculatorHelper?.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is positive when scrolling down, so totalDy goes negative and -totalDy is the
                // distance from the top. When the list reports offset 0, the total is reset so
                // accumulated drift cannot leave it non-zero at the top.
                totalDy -= dy
                if (myRecycler.recyclerView.computeVerticalScrollOffset() == 0) {
                    totalDy = 0
                }
                onRecyclerScroll?.onRecyclerScroll(-totalDy)

                //显示 第一个 的位置
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                //显示 最后一个 的位置
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                // In landscape the video helper gets no scroll updates.
                if (!mFull) {
                    scrollCalculatorHelper?.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, lastVisibleItem - firstVisibleItem)
                }


                // Two separate checks with a strict bound on each side. Scrolling down 400 then
                // 300 gives 700 and posts true; scrolling back up 200 gives 500 and posts false.
                // At exactly 600 nothing changes.
                if (-totalDy > 600 && !topMode) {
                    //回到顶部
                    EventBus.getDefault().post(EventBusObject(true), "mainBtn")
                    topMode = true
                } else if (-totalDy < 600 && topMode) {
                    //恢复发布
                    EventBus.getDefault().post(EventBusObject(false), "mainBtn")
                    topMode = false
                }
            }
        })
    }

    private var mFull: Boolean = false
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // mFull follows the orientation reported here; it starts false until the first change.
        mFull = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * A refresh always restarts from page 0, which also makes setDataList take a new copy of the
     * advert list.
     */
    override fun onRefresh() {
        setPage(0)
        advertCount = 0
        loadListData()
    }

    override val recycler: androidx.recyclerview.widget.RecyclerView get() {
        return myRecycler.recyclerView
    }

    override fun onLoadMore() {
        // The first page is still pending or has failed, so the whole list is reloaded instead of
        // asking for a next page.
        if (pendingListPage == 0) {
            myRecycler.forceRefresh()
        } else {
            setPage(pendingListPage ?: page + 1)
            loadListData()
        }
    }

    /**
     * Every path that starts an activity uses request code 10000. Advert rows and bid rows return
     * early and start no result activity.
     */
    override fun onItemClick(position: Int) {
        val intent = Intent()
        intent.putExtra("position", position)
        if (label.label_type == 3 && label.menu_or_label == 1) {
            intent.setClass(activity!!, AuthorInformationActivity::class.java)
            intent.putExtra("account_id", adapterAuthor.data[position].account_id)
            startActivityForResult(intent, 10000)
            return
        } else if (label.label_type == 2 && label.menu_or_label == 1) {
            val d = dayHoursAdapter.data[position]
            // Rows with both bid ids need a stored UserId. Without one the user goes to the login
            // page, and with one ZidDetailActivity opens with "2" when the title contains "中标",
            // otherwise "1".
            if (!d.bid_db_id.isNullOrEmpty() && !d.bid_doc_id.isNullOrBlank()) {
                val userid = DataHelper.getStringSF(context, "UserId")
                if (userid == null || userid.isEmpty()) {
                    activity?.also { NavigateUtil.navigation(it, Constans.landPage) }
                    return
                }
                val budFrom = if (d.title.contains("中标")) "2" else "1"
                activity?.let {
                    launchActivity(ZidDetailActivity.newIntent(it, d.bid_db_id
                            ?: "", budFrom, null, "", d.bid_doc_id ?: ""))
                }

                return
            } else {
                intent.setClass(mContext, MainDetailActivity::class.java)
                intent.putExtra("article_id", d.article_id)
                intent.putExtra("url", dayHoursAdapter.data.getOrNull(position)?.content_url)
                intent.putExtra("type", 2)

                // The non-null payload asks for a partial rebind of the tapped row instead of a
                // full one.
                dayHoursAdapter.notifyItemChanged(position, Any())
                startActivityForResult(intent, 10000)
                return
            }
        } else if (label.label_type == 1) {
            // Video articles that are not custom open the video pager with every video row up to
            // the tapped one.
            if (mainAdapter.data[position].article_type == 2 && mainAdapter.data[position].is_custom == 0) {
                val sinceList = getSinceList(mainAdapter.data, position)
                intent.putParcelableArrayListExtra("sinceData", sinceList)
                intent.putExtra("rule", 1)
                intent.setClass(activity!!, VNewsDetailActivity::class.java)
            } else if (mainAdapter.data[position].advertE != null) {
                val ads = mainAdapter.data[position].advertE!!.ads
                // The row's advertE.position picks which ad in its ads list was shown.
                val advertE = ads[mainAdapter.data[position].advertE!!.position]
                mPresenter?.uploadSponsorAdAccess(advertE.ad_id, 1)
                if (advertE.ad_type != 2) {
                    NavigateUtil.newIntent("/web/TBSWebViewActivity").putExtra("title", advertE.ad_name).putExtra("url", advertE.ad_link)?.navigation(mContext)
                } else {
                    if (MyPermissionUtil.isNotLand(mContext)) {
                        NavigateUtil.navigation(mContext, Constans.landPage)
                    } else {
                        NavigateUtil.newIntent("/vip/GradeExchangeActivity").navigation(mContext)
                    }
                }
                return
            } else {
                intent.setClass(mContext, MainDetailActivity::class.java)
                intent.putExtra("article_id", mainAdapter.data[position].article_id)
                intent.putExtra("url", mainAdapter.data.getOrNull(position)?.content_url)
                intent.putExtra("type", 1)
            }
            mainAdapter.notifyItemChanged(position, -10)
        } else {
            // Remaining tabs, including label_type 2 or 3 with menu_or_label other than 1, read
            // the main adapter.
            intent.setClass(mContext, MainDetailActivity::class.java)
            intent.putExtra("article_id", mainAdapter.data[position].article_id)
            intent.putExtra("url", mainAdapter.data.getOrNull(position)?.content_url)
            intent.putExtra("type", 1)
            mainAdapter.notifyItemChanged(position, -10)
        }

        startActivityForResult(intent, 10000)
    }

    // Video items from the start of the list up to and including the clicked position
    private fun getSinceList(data: MutableList<LabelArticleE>, position: Int): java.util.ArrayList<LabelArticleE> {
        val list = java.util.ArrayList<LabelArticleE>()
        // For types 1, 2, 2, 1 and position 3 the result holds the rows at 1 and 2. A negative
        // position gives an empty list.
        if (position >= 0) {
            for (i in 0..position) {
                if (data[i].article_type == 2) {
                    list.add(data[i])
                }
            }
        }
        return list
    }

    /**
     * Success shows a confirmation dialog and raises the stored follow count; focusCancel lowers
     * it.
     */
    override fun focusSuccess() {
        TextDialog(getString(R.string.news_follow_success)).show(childFragmentManager, "textDialog")
        LoginEUtil.addFocusCount(mContext)
    }

    override fun focusCancel() {
        TextDialog().show(childFragmentManager, "textDialog")
        LoginEUtil.lessFocusCount(mContext)
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        if (label.label_type == 3 && label.menu_or_label == 1) {
            if (clickId == R.id.btnAttention) {
                // Following needs a stored "user" LoginE; without one the user is sent to the
                // login page.
                if (DataHelper.getDeviceData<LoginE>(activity!!, "user") == null) {
                    NavigateUtil.navigation(mContext, Constans.landPage)
                    return
                }
                if (adapterAuthor.data[position].subscribed == 1)
                    mPresenter?.delStaffFan(adapterAuthor.data[position].account_id)
                else
                    mPresenter?.uploadStaffFan(adapterAuthor.data[position].account_id)
                // The change is made locally as soon as the request is sent, without waiting for
                // its result. Every row with the same account_id flips together: subscribed 1
                // becomes 2 with one fan less, and any other value becomes 1 with one fan more.
                for (item in adapterAuthor.data) {
                    if (item.account_id == adapterAuthor.data[position].account_id) {
                        if (item.subscribed == 1) {
                            item.subscribed = 2
                            item.account_fan_count -= 1
                        } else {
                            item.subscribed = 1
                            item.account_fan_count += 1
                        }
                    }
                }
                adapterAuthor.notifyDataSetChanged()
            }
            return
        }
        // label_type 2 label rows come from dayHoursAdapter, while all other non-author tabs read
        // mainAdapter.
        val d = if (label.label_type == 2 && label.menu_or_label == 1)
            dayHoursAdapter.data[position]
        else
            mainAdapter.data[position]
        if (clickId == R.id.tvAttention) {
            if (d.subscribed == 1)
                mPresenter?.delStaffFan(d.account_id_union)
            else
                mPresenter?.uploadStaffFan(d.account_id_union)
            myRecycler.forceRefresh()
        } else if (clickId == R.id.ivToShare) {
            DialogUtil.showShareDialog(activity!!, object : DialogUtil.Companion.ShareCallBack {
                override fun linkCallBack() {
                    DialogUtil.copyToClipBoard(mContext, d.share_url.defaultValue(""))
                    ToastUtil.show(mContext, getString(R.string.news_copy_link_success))
                }

                override fun refeshCallBack() {}

                override fun downloadFallBack() {}

                override fun share(shareAction: ShareAction) {
                    // The share card uses the first cover image, or the app icon when there is
                    // none, with the share_url and title.
                    val image = if (d.title_page_pic_files.isNullOrEmpty()) {
                        UMImage(mContext, R.mipmap.icon_512)
                    } else {
                        UMImage(mContext, d.title_page_pic_files?.get(0))
                    }

                    if (d.article_type == 2 && !d.video_files.isNullOrEmpty()) {
                        UMWeb(d.share_url, d.title, " ", image).let {
                            shareAction.withMedia(it).share()
                        }
                    } else {
                        val web = UMWeb(d.share_url, d.title, " ", image)

                        shareAction.withMedia(web).share()
                    }
                }
            })
        } else if (clickId == R.id.designImg || clickId == R.id.designTv) {
            val userId = DataHelper.getStringSF(activity, "UserId")
            if (userId == null || userId.isEmpty()) {
                NavigateUtil.navigation(mContext, Constans.landPage)
            } else {
                // The row is read from mainAdapter whatever the tab.
                val e = mainAdapter.data[position]
                launchActivity(MadeOrderActivity.newIntent(activity!!, e.article_id, e.title))
            }
        }
    }

    override fun loadListData() {
        // Recorded before the request so that setDataList, setCreatorList or loadListError can
        // tell which page the answer belongs to.
        pendingListPage = page
        if (label.label_type == 3 && label.menu_or_label == 1) {
            mPresenter?.queryCreator(page)
            return
        }
        val labelId: Int
        val menuId: Int
        // The same label_id is sent as a label or as a menu: label_id 7 with menu_or_label 1 sends
        // menu 0 and label 7, and any other value sends menu 7 and label 0.
        if (label.menu_or_label == 1) {
            labelId = label.label_id
            menuId = 0
        } else {
            menuId = label.label_id
            labelId = 0
        }
        mPresenter?.queryLabelArticle(menuId, labelId, page, label.label_type, mContext, label.label_order, label.label_name)
    }

    override fun setCreatorList(netListExt: NetListExt<CreatorE>) {
        pendingListPage = null
        setPageCount(netListExt.total_pages)
        // The header shows the total count only for a pull-to-refresh, not for load-more.
        if (myRecycler.isRefreshing) {
            gifHomeRefreshHeaderView?.setNewsCount(netListExt.total_count.toString())
        }
        // The second argument tells the list whether this batch is empty.
        myRecycler.notifyData(netListExt.result, netListExt.result.isNullOrEmpty())
    }

    private var advertList: List<AdvertE> = mutableListOf()
    private var advertCount = 0
    override fun setDataList(netListExt: NetListExt<LabelArticleE>) {
        pendingListPage = null
        refreshError = false
        if (page == 0) {
            // The advert list is copied only on page 0, so later pages place ads from the same
            // snapshot.
            advertList = Constans.mainAdvertList
        }
        setPageCount(netListExt.total_pages)

        // Server rows with itemType 200 or 201 are dropped before ads are inserted.
        val dataList = netListExt.result
                .filter { it.itemType !in listOf(200, 201) }
                .toMutableList()
        val preCloseDay = DataHelper.getIntergerSF(requireContext(), "MainAdCloseDay")
        val today = TimeUtil.getToday("yyyyMMdd").toInt()

        // Adverts are shown when label_order is 1, or when this is not a label of order 1 to 4.
        // The advert list must also be non-empty and today's date (yyyyMMdd) must be after the
        // stored close date, so an advert closed on the 31st returns on the 1st.
        val needAdvert = (label.label_order == 1 || !(label.menu_or_label == 1 && label.label_order <= 4))
                && advertList.isNotEmpty() && today > preCloseDay
        if (myRecycler.isRefreshing) {
            if (label.label_type == 2 && label.menu_or_label == 1) {
                gifHomeRefreshHeaderView?.setNewsCount()
            } else {
                // The header count is capped at 20: a total of 35 shows "20" and 12 shows "12".
                // Day-hours tabs call setNewsCount with no count.
                gifHomeRefreshHeaderView?.setNewsCount(if (netListExt.total_count > 20) 20.toString() else netListExt.total_count.toString())
            }
        }
        if (needAdvert) {
            val dataSize = dataList.size
            for (advert in advertList) {
                // A location that does not parse counts as 0. An advert is placed only when its
                // index lies from page * 20 up to page * 20 plus this batch's original size, at its
                // offset within the batch.
                // dataSize is read before any insert, but each insert shifts the rows after it.
                if ((advert.location.toIntOrNull() ?: 0) < page * 20 + dataSize && (advert.location.toIntOrNull() ?: 0) >= page * 20) {
                    if (!advert.ads.isNullOrEmpty()) {
                        // On page 1 with 20 rows, location "25" passes 20 <= 25 < 40 and goes in
                        // at index 5. A location that does not parse is placed only on page 0, at
                        // index 0.
                        dataList.add((advert.location.toIntOrNull() ?: 0) - page * 20, LabelArticleE(advertE = advert))
                    }
                }
            }
        }
        myRecycler.notifyData(dataList, dataList.isNullOrEmpty())
    }

    override fun loadListError() {
        // Only acts while a request is pending. The page rolls back by one with a floor of 0:
        // failing page 3 leaves page 2, and failing page 0 leaves 0 and marks refreshError.
        // pendingListPage stays set for the retry.
        pendingListPage?.let {
            setPage((it - 1).coerceAtLeast(0))
            if (it == 0) {
                refreshError = true
            }
            view?.findViewById<RefreshRecyclerView>(R.id.myRecycler)?.showRetryableLoadError()
        }
    }

    /**
     * Taps on articles inside author rows: type 2 opens the single-video screen, 3 the research
     * report, and anything else the article detail with type 3.
     */
    override fun onArticleClick(articleId: Int, articleType: Int) {
        when (articleType) {
            2 -> {
                startActivityForResult(Intent(mContext, VNeswDetailSingleActivity::class.java).putExtra("article_id", articleId), 10000)
            }
            3 -> {
                startActivityForResult(ResearchReportDetailActivity.newsIntent(activity!!, articleId), 10000)
            }
            else -> {
                startActivityForResult(Intent(mContext, MainDetailActivity::class.java)
                        .putExtra("article_id", articleId)
                        .putExtra("type", 3), 10000)
            }
        }
    }

    override fun onLazyLoad() {

    }

    override fun onResume() {
        super.onResume()
        // Retries on return to the screen after the first page failed to load.
        if (refreshError) {
            myRecycler.forceRefresh()
        }
    }

    override fun useEventBus(): Boolean = true

    @Subscriber(tag = "news_recommend")
    fun notifyRecommend(e: EventBusObject<NewsRecommend>) {
        // For type 1, position is a row index. For type 4 it carries an article_id, and the first
        // row with that id is rebound. Both use payload -20 and touch only mainAdapter.
        if (e.value.type == 1) {
            mainAdapter.notifyItemChanged(e.value.position, -20)
        } else if (e.value.type == 4) {
            //article_id
            for (i in 0 until mainAdapter.data.size) {
                if (e.value.position == mainAdapter.data[i].article_id) {
                    mainAdapter.notifyItemChanged(i, -20)
                    break
                }
            }
        }
    }

    @Subscriber(tag = "pause_video")
    fun notifyMsg(pause: Boolean) {

    }

    /**
     * position holds a row index or an article_id, depending on type.
     */
    data class NewsRecommend(
            val position: Int,
            val type: Int
    )

    /**
     * Any payload on this tag reloads the whole list.
     */
    @Subscriber(tag = "update_following_status")
    fun updateFollowingStatus(data: Any) {
        myRecycler.forceRefresh()
    }

    @Subscriber(tag = "view_total")
    fun updateViewTotal(entity: CreationArticleDetailE?) {
        AppLog.e("更新浏览量1")

        // label is read from the arguments newInstance gives, so an instance created any other way
        // has none. The check keeps this event from throwing on such an instance.
        if (arguments != null && label.label_type == 3 && label.menu_or_label == 1) {
            myRecycler.forceRefresh()
        } else {
            // Other tabs update the count in place through the main adapter; a null entity passes
            // nulls to it.
            mainAdapter.updateViewTotal(entity?.article_id, entity?.view_total)
        }
    }

    override fun setUmPageName(): String {
        // Empty when the arguments hold no "pageName".
        return pageName
    }

    companion object {
        /**
         * label and pageName go in the arguments bundle, so a fragment rebuilt by the system reads
         * them back. The scroll callback lives in a field: a rebuilt fragment has none, and its
         * scrolling moves no header.
         */
        fun newInstance(label: SubscriptionAccountLabelE, onRecyclerScroll: OnRecyclerScroll, pageName: String): FocusNewsFragment {
            val fragment = FocusNewsFragment()
            fragment.arguments = Bundle().apply { putParcelable("label", label); putString("pageName", pageName) }
            fragment.onRecyclerScroll = onRecyclerScroll
            return fragment
        }
    }
}
