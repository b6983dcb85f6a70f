/*
 * Shows the system-notification list: it asks the presenter for pages of messages across a fixed
 * set of message types, fills a refreshable list, and opens a screen for each tapped message based
 * on its type and redirect link. Tapping an unread item, "read all" and deleting all go through
 * the presenter, whose view callbacks (haveRead, readAllMsgNotify, delSuccess) update the rows and
 * post a "msgCount" event carrying a MsgEventObj. Deleting one item takes two taps on its swipe
 * menu: the first shows a label, the second sends the delete. The page number lives in the base
 * class: onRefresh and onLoadMore set it before loadListData reads it, and setMsg stores the total
 * page count.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.addUrlFix
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.NewsType
import com.zenvevel.news.entity.ReadMsgMessageBody
import com.zenvevel.news.main.mvp.ui.activity.MainDetailActivity
import com.zenvevel.news.main.mvp.ui.activity.SubscriptionResultActivity
import com.zenvevel.news.main.mvp.ui.widget.SwipeMenuView
import com.zenvevel.news.personalcenter.di.component.DaggerMessageSystemComponent
import com.zenvevel.news.personalcenter.di.module.MessageSystemModule
import com.zenvevel.news.personalcenter.mvp.contract.MessageSystemContract
import com.zenvevel.news.personalcenter.mvp.presenter.MessageSystemPresenter
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterMessageSystem
import com.zenvevel.news.report.mvp.ui.activity.ResearchReportDetailActivity
import com.zenvevel.news.task.entity.CompanyInfoE
import com.zenvevel.news.task.mvp.ui.activity.BusinessInformationActivity
import com.zenvevel.news.videonews.mvp.ui.activity.VNeswDetailSingleActivity
import com.zenvevel.news.vip.mvp.ui.activity.GradeActivity
import com.zenvevel.news.vip.mvp.ui.activity.VipServiceActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.news_activity_message_system.*
import org.simple.eventbus.EventBus

/**
 * The ARouter path lets other modules open this screen by string, without a class reference.
 */
@Route(path = "/msg/MessageSystemActivity")
class MessageSystemActivity : IBaseActivity<MessageSystemPresenter>(), MessageSystemContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack,
    RefreshRecyclerView.OnItemChildClickCallBack {

    /**
     * The lateinit field is filled by inject(this) in setupActivityComponent, so reading it before
     * that injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adapterMessageSystem: AdapterMessageSystem

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module gets this activity as its view, so presenter results come back through the
        // MessageSystemContract.View methods below.
        DaggerMessageSystemComponent.builder()
            .appComponent(appComponent)
            .messageSystemModule(MessageSystemModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns a layout resource id rather than building a view.
     */
    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_message_system

    /**
     * One string feeds the list query, bulk delete and bulk read, so adding or removing a type
     * here changes all three together.
     */
    private fun getMesTypes(): String{
        return NewsType.getMsgType( NewsType.SYS, NewsType.EXAMINE, NewsType.ARTICLEFOLLOW, NewsType.PROJECTSUBSCRIPTION
            , NewsType.Grade,NewsType.Grade2,NewsType.WinMark,NewsType.VipExpire,NewsType.ZGGL,NewsType.GRZH,NewsType.QYRZ,NewsType.BZZH,NewsType.SJRZ,NewsType.RCDY);
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.system_notification))

        // The activity is passed for each callback interface it implements, and
        // default_empty_layout_gif is handed over for the empty state.
        listView.init(LinearLayoutManager(this), adapterMessageSystem, this, this, true,
            this, this, R.layout.default_empty_layout_gif
        ,"no_news")
    }

    /**
     * Only tvClear and tvRead are handled, and each acts only after the user confirms the dialog;
     * any other view id does nothing.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvClear -> DialogUtil.showAskDialog(
                this@MessageSystemActivity,
                getString(R.string.message_tips_2),
                object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        // Sends an empty id with the whole type list, unlike the per-item delete
                        // in onItemChildClick, which sends one message id and its own type.
                        mPresenter?.delMsgMessage("",getMesTypes())
                    }
                })
            R.id.tvRead -> DialogUtil.showAskDialog(
                this@MessageSystemActivity,
                "确定清空全部新消息提醒?",
                object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        // Only message_types is set on the body, so the request covers the listed
                        // types and no single message.
                        mPresenter?.readMsgMessage(ReadMsgMessageBody(message_types = getMesTypes()))
                    }
                })
        }
    }

    /**
     * Reloads the list instead of removing rows locally, so the rows shown match what remains
     * after the delete.
     */
    override fun delSuccess(empty: Boolean) {
        EventBus.getDefault().post(EventBusObject(MessageActivity.MsgEventObj(2, empty)), "msgCount")
        listView.forceRefresh()
    }

    override fun readAllMsgNotify() {
        EventBus.getDefault().post(EventBusObject(MessageActivity.MsgEventObj(2, true)), "msgCount")
        // Only rows already loaded are set to status 2 locally; pages loaded later take their
        // status from the server.
        adapterMessageSystem.data.forEach { it.message_status = 2 }
        adapterMessageSystem.notifyDataSetChanged()
    }

    override fun onItemClick(position: Int) {
        adapterMessageSystem.data[position].apply {
            // Skipping rows already at status 2 means repeat taps send no more read requests, and
            // navigation below happens whatever the request's outcome.
            if (message_status != 2)
                mPresenter?.readMsgMessage(message_id, message_type.toString(), position)
        }
        launch(position)
    }

    override fun onRefresh() {
        // A refresh always starts again from page 0.
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // Each load-more asks for the next page: after a refresh at 0, two load-mores request
        // pages 1 and 2.
        setPage(page + 1)
        loadListData()
    }

    override fun setMsg(netListExt: NetListExt<MsgMessageEntity>) {
        // The total page count goes to the base class, and the empty flag is true when result is
        // null or has no items.
        setPageCount(netListExt.total_pages)
        listView.notifyData(netListExt.result, netListExt.result.isNullOrEmpty())
    }


    /**
     * Updates just the one row, and posts false in the event where readAllMsgNotify posts true.
     */
    override fun haveRead(position: Int) {
        adapterMessageSystem.data[position].message_status = 2
        EventBus.getDefault().post(EventBusObject(MessageActivity.MsgEventObj(2, false)), "msgCount")
        adapterMessageSystem.notifyItemChanged(position)

    }


    /**
     * Checks run in order and the first match returns: types 30–35, then 10 or 11 (articles),
     * Grade, Grade2 or VipExpire, WinMark, and last the redirect link. For example, type 11 with
     * article_type 3 opens ResearchReportDetailActivity, and a non-numeric link that does not
     * start with "http" opens SubscriptionResultActivity with 0.
     */
    private fun launch(position: Int) {
        adapterMessageSystem.data[position].apply {

           if(message_type in 30..35) {

               when (message_type) {

                   30 -> {
                       // The web URL is the addUrlFix result plus fixed flags, the current
                       // latitude and longitude, and the message's link as id; a link of "88"
                       // makes the URL end in "&id=88".
                       NavigateUtil.newIntent("/news/RecCaiWebActivity")
                           .putExtra("title", "我的招工").putExtra("hideActionBar", true)
                           .putExtra(
                               "url",
                               (addUrlFix(
                                   "/html/hrm/index.html#/pagesIn/work/work?isMyWork=1&",
                                   baseContext, 0
                               )
                                       + "&isAppClick=1" + "&latitude=" + LocateUtil.getLocateLatLng(
                                   baseContext
                               ).latitude + "&longitude=" + LocateUtil.getLocateLatLng(
                                   baseContext
                               ).longitude + "&id=" + message_redirect_link)
                           )
                           ?.navigation()//个人招工
                   }
                   // The message's link is joined after the closing parenthesis, so it ends up as
                   // the value of the id parameter.
                   31 -> {
                       NavigateUtil.newIntent("/news/RecCaiWebActivity")
                           .putExtra("title", "个人找活").putExtra("hideActionBar", true)
                           .putExtra(
                               "url",
                               (addUrlFix(
                                   "/html/hrm/index.html#/pagesIn/work/workerCard?", baseContext, 0
                               ) + "&isAppClick=1" + "&id=") + message_redirect_link
                           )
                           ?.navigation()//个人找活
                   }
                   32 -> {
                       NavigateUtil.newIntent("/news/RecCaiWebActivity").putExtra("title", "班组找活")
                           .putExtra("hideActionBar", true)
                           .putExtra(
                               "url",
                               (addUrlFix(
                                   "/html/hrm/index.html#/pagesIn/work/teamCard?", baseContext, 0
                               ) + "&isAppClick=1" + "&id=") + message_redirect_link
                           )
                           ?.navigation()//班组找活
                   }
                   // No message id is added here or for type 35; the page opens the same way for
                   // every message of this type.
                   33 -> {
                       NavigateUtil.newIntent("/news/RecCaiWebActivity").putExtra("title", "企业认证")
                           .putExtra("hideActionBar", true)
                           .putExtra(
                               "url",
                               (addUrlFix(
                                   "/html/hrm/index.html#/pagesIn/companyAuth/companyAuth?showSelect=0&",
                                   baseContext, 0
                               )+ "&isAppClick=1")
                           )
                           ?.navigation()//企业认证
                   }
                   // Opens the route directly, with no extras.
                   34 -> {
                           ARouter.getInstance().build("/app/MyCompanyActivity").navigation()
                   }
                   35 -> {
                       NavigateUtil.newIntent("/news/RecCaiWebActivity").putExtra("title", "我的订阅")
                           .putExtra("hideActionBar", true)
                           .putExtra(
                               "url",
                               (addUrlFix(
                                   "/html/hrm/index.html#/pagesIn/work/subscribeList?",
                                   baseContext, 0
                               ) + "&isAppClick=1" )
                           )
                           ?.navigation()
                   }

               }
               // Return for every type from 30 to 35, even one whose branch did nothing, so none
               // of the checks below run for these types.
               return

           }
            if (message_type == 10 || message_type == 11
            ) {
                onArticleClick(article_id, article_type)
                return
            }
            // The NewsType values are strings; if one is not numeric, toIntOrNull gives null, and
            // this comparison with it is false.
            if (message_type == NewsType.Grade.value.toIntOrNull()) {
                launchActivity(
                    GradeActivity::class.java
                )
                return
            }
            if (message_type == NewsType.Grade2.value.toIntOrNull() || message_type == NewsType.VipExpire.value.toIntOrNull()) {
                launchActivity(
                    Intent(this@MessageSystemActivity,VipServiceActivity::class.java).putExtra("show",false)
                )
                return
            }
            if (message_type == NewsType.WinMark.value.toIntOrNull()) {
                // Sends the stored accountId and the message's link; the company found comes back
                // through setCompanyInfo.
                mPresenter?.getCompanyInfo(DataHelper.getIntergerSF(this@MessageSystemActivity,"accountId").toString(),message_redirect_link)
                return
            }
            // With no link, the message opens as text only when it has content; otherwise the tap
            // just marks it read.
            if(message_redirect_link.isNullOrEmpty()){
                if(!message_content.isNullOrEmpty()){
                    launchActivity(TextActivity.newIntent(this@MessageSystemActivity,message_title,message_content,message_content_url,true))
                }
                return
            }else if (message_redirect_link.startsWith("http")){
                NavigateUtil.newIntent("/web/TBSWebViewActivity").putExtra("title",message_title).putExtra("url",message_redirect_link)?.navigation(this@MessageSystemActivity)
                return
            }
            // Any other link must be numeric; a link that can't be parsed, such as "abc", passes
            // 0.
            launchActivity(
                SubscriptionResultActivity.newsIntent(
                    this@MessageSystemActivity, message_redirect_link?.toIntOrNull() ?: 0
                )
            )
        }
    }

    /**
     * Every branch uses request code 10000; article type 2 goes to VNeswDetailSingleActivity, 3
     * goes to ResearchReportDetailActivity, and anything else goes to MainDetailActivity with type
     * 1.
     */
    private fun onArticleClick(id: Int, articleType: Int) {
        if (articleType == 2) {
            startActivityForResult(
                Intent(this, VNeswDetailSingleActivity::class.java).putExtra("article_id", id),
                10000
            )
        } else if (articleType == 3) {
            startActivityForResult(
                ResearchReportDetailActivity.newsIntent(
                    this, id
                ), 10000
            )
        } else {
            startActivityForResult(
                Intent(this, MainDetailActivity::class.java)
                    .putExtra("article_id", id).putExtra("type", 1), 10000
            )
        }
    }

    override fun setUmPageName(): String {
        return "系统消息列表"
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * Reads whatever page onRefresh or onLoadMore set just before it.
     */
    override fun loadListData() {
        mPresenter?.queryMsgMessage(getMesTypes(), page)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        val item = adapterMessageSystem.data[position]

        // A tap on the row body works the same as a full item click.
        if (clickId == R.id.contentRl) {
            onItemClick(position)
        } else if (clickId == R.id.flDelete) {
            val delImg = adapterMessageSystem.getViewByPosition(listView.recyclerView,position,R.id.delImg)
            val delTv = adapterMessageSystem.getViewByPosition(listView.recyclerView,position,R.id.delTv)
            // A second tap on the revealed delete label confirms the deletion
            if (delTv!!.visibility == View.VISIBLE) {
               mPresenter?.delMsgMessage(
                    item.message_id.toString(),
                    item.message_type.toString()
                )
            } else {
                // The first tap swaps the delete image for the label and leaves the item in place.
                delImg!!.visibility = View.GONE
                delTv.visibility = View.VISIBLE

                val v = adapterMessageSystem.getViewByPosition(listView.recyclerView,position,R.id.swipeMenuView) as SwipeMenuView

                v.invalidate()
                // smoothExpand runs 100 ms after invalidate, giving the visibility change time to
                // take effect first.
                RxTimer().timer(100) { v.smoothExpand() }
            }
        }
    }

    override fun setCompanyInfo(info: CompanyInfoE) {
        // Passes the company id as a string with the constant 7, the company name and the company
        // type.
        launchActivity(BusinessInformationActivity.newIntent(this,
            info.company_id.toString(),7, info.company_name, info.company_type)
        )
    }
}
