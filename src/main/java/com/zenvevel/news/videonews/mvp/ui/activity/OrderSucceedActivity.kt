/*
 * Shows a result screen after a successful payment or subscription and fills it with follow-up
 * recommendations. In initData it copies order data from an open PayActivity and closes that
 * activity. When no PayActivity is found, it uses fromType 3 and takes an id from the intent
 * instead. fromType then decides which horizontal lists are shown and which presenter queries run.
 * The presenter answers through the set... callbacks, which pass the results to the matching
 * adapters, and every finish posts a PAY_SUCCESS event first.
 */
package com.zenvevel.news.videonews.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.SetPushUtil
import com.zenvevel.news.R
import com.zenvevel.news.author.mvp.ui.activity.AuthorInformationActivity
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.PopularVideoE
import com.zenvevel.news.entity.SimilarLectureEntity
import com.zenvevel.news.main.mvp.ui.activity.PayActivity
import com.zenvevel.news.main.mvp.ui.fragment.TextDialog
import com.zenvevel.news.personalcenter.mvp.ui.activity.OrderActivity
import com.zenvevel.news.report.mvp.ui.activity.MyOrderedActivity
import com.zenvevel.news.report.mvp.ui.activity.ResearchReportDetailActivity
import com.zenvevel.news.report.mvp.ui.adapter.AdapterMoreReport
import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor
import com.zenvevel.news.util.LoginEUtil
import com.zenvevel.news.videonews.di.component.DaggerOrderSucceedComponent
import com.zenvevel.news.videonews.di.module.OrderSucceedModule
import com.zenvevel.news.videonews.mvp.contract.OrderSucceedContract
import com.zenvevel.news.videonews.mvp.presenter.OrderSucceedPresenter
import com.zenvevel.news.videonews.mvp.ui.adapter.BetterVideoAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager

import java.util.EventObject

import javax.inject.Inject

import kotlinx.android.synthetic.main.news_activity_order_succeed.*

import org.simple.eventbus.EventBus

@Route(path = "/order/OrderSucceedActivity")
class OrderSucceedActivity : IBaseActivity<OrderSucceedPresenter>(), OrderSucceedContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Injected by the Dagger component built in setupActivityComponent; it is bound to listVideo
     * in initRecyclerView.
     */
    @Inject
    lateinit var adapterBetterVideo: BetterVideoAdapter
    @Inject
    lateinit var adapterAuthor: AdapterAuthor
    /**
     * Unlike the other two adapters, this one is not injected. initRecyclerView creates it, so it
     * stays null until then.
     */
    private var adapterMoreReport: AdapterMoreReport? = null

    /**
     * 1 shows videos and authors, 2 shows neither list, and any other value shows similar reports.
     * 3 is forced when no PayActivity is open, and it also swaps the tip text.
     */
    private var fromType = 0

    /**
     * Either copied from PayActivity or read from the intent extra. It becomes the first argument
     * of querySimilarLecture.
     */
    private var lectureDefineIdUnion = 0

    /**
     * Only set on the PayActivity path, where it is passed to syncOrder together with orderNum.
     * Otherwise it stays 0.
     */
    private var tradeType = 0

    private var orderNum = ""

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with a module that holds this view, then fills the @Inject adapter
        // fields of this activity.
        DaggerOrderSucceedComponent
                .builder()
                .appComponent(appComponent)
                .orderSucceedModule(OrderSucceedModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_order_succeed
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Looks for a PayActivity still held by AppManager. Its presence tells this screen whether
        // it follows a fresh payment.
        val payActivity = AppManager.getAppManager().findActivity(PayActivity::class.java)
        if (payActivity != null) {
            orderNum = (payActivity as PayActivity).orderNum
            fromType = payActivity.fromType
            lectureDefineIdUnion = payActivity.lectureDefineIdUnion
            // The order fields are copied before killMyself is called on the payment screen.
            payActivity    .killMyself()

            tradeType = intent.getIntExtra("TradeType",0)
            // Syncing the order only happens on the payment path, using the order number just
            // copied.
            mPresenter?.syncOrder(orderNum, tradeType)
        } else {
            fromType = 3
            lectureDefineIdUnion = intent.getIntExtra("lectureDefineIdUnion",0)
        }

        GlideUtil.displayCountGif(this, com.zenvevel.common.R.drawable.default_success, ivSuccess, 1)
        // Runs before the when block, so the report adapter exists before querySimilarLecture can
        // answer.
        initRecyclerView()

        // For example, fromType 2 hides both moreLl and reportLl and starts no list query.
        // fromType 0 falls into else and requests 10 similar lectures.
        when (fromType) {
            1 -> {
                moreLl.visibility = View.VISIBLE
                mPresenter?.queryPopularVideo()
                mPresenter?.queryAccountWithSubscribed()
                reportLl.visibility = View.GONE
            }
            2 ->{
                moreLl.visibility = View.GONE
                reportLl.visibility = View.GONE
            }
            else -> {
                moreLl.visibility = View.GONE
                reportLl.visibility = View.VISIBLE
                mPresenter?.querySimilarLecture(lectureDefineIdUnion, 10)
            }
        }

        if (fromType == 3) {
            tipMainTv.text = getString(R.string.subscribe_success)
            // Without LinkMovementMethod, the ClickableSpans below would draw but not react to
            // taps.
            tipTv.movementMethod = LinkMovementMethod.getInstance()
            tipTv.text = reportSuccess
        }

        SetPushUtil.showPushDialog(this)
    }

    // “在线阅读” 返回继续阅读报告，“离线下载” 打开我的订阅
    private val reportSuccess: SpannableString
        get() {
            // The string has 12 characters. Offsets 2 to 6 cover the first four-character phrase,
            // and 7 to 11 cover the second, leaving the trailing space outside both spans.
            val ss = SpannableString("您可在线阅读或离线下载 ")
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Posts RESUME_READ_REPORT before finish. The overridden finish then also
                    // posts PAY_SUCCESS, so both events fire.
                    EventBus.getDefault().post(1, "RESUME_READ_REPORT")
                    finish()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the default link underline and colours the span main blue. The second
                    // span repeats this styling.
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(this@OrderSucceedActivity, R.color.color_main_blue)
                }
            }, 2, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // finish is called before MyOrderedActivity is launched, so this screen also
                    // sends PAY_SUCCESS on this path.
                    finish()
                    launchActivity(MyOrderedActivity::class.java)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(this@OrderSucceedActivity, R.color.color_main_blue)
                }
            }, 7, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            return ss
        }


    private fun initRecyclerView() {

        var linearLayoutManager: LinearLayoutManager
        // Each RecyclerView gets its own LinearLayoutManager because a layout manager cannot be
        // attached to more than one RecyclerView. That is why a new one is created before each
        // list.
        linearLayoutManager = LinearLayoutManager(this)

        adapterMoreReport = AdapterMoreReport()
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        listReport.layoutManager = linearLayoutManager
        listReport.adapter = adapterMoreReport
        adapterMoreReport?.
        setOnItemClickListener { adapter, view, position ->
            launchActivity(ResearchReportDetailActivity.newsIntent(this@OrderSucceedActivity, (adapterMoreReport!!.data[position] as SimilarLectureEntity).article_id))
        }


        linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        listVideo.layoutManager = linearLayoutManager
        listVideo.adapter = adapterBetterVideo
        adapterBetterVideo.setOnItemClickListener(this)

        linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        listAuthor.layoutManager = linearLayoutManager
        listAuthor.adapter = adapterAuthor
        adapterAuthor.setOnItemClickListener(this)
        adapterAuthor.setOnItemChildClickListener(this)
    }

    fun btnClick(view: View) {
        // Only tvCheckOrder is handled; any other id does nothing.
        when (view.id) {
            R.id.tvCheckOrder ->
                launchActivity(OrderActivity::class.java)

        }
    }

    /**
     * Shared by the video and author adapters. Any adapter that is not a BetterVideoAdapter is
     * treated as the author list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter is BetterVideoAdapter) {
            val intent = Intent(this, VNewsDetailActivity::class.java)
            intent.putExtra("article_id", (adapterBetterVideo.data[position] as PopularVideoE).article_id)
            intent.putExtra("rule", 2)
            launchActivity(intent)
        } else {
            val intent = Intent(this, AuthorInformationActivity::class.java)
            intent.putExtra("account_id", (adapterAuthor.data[position] as AuthorShowE).account_id)
            launchActivity(intent)
        }

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter is AdapterAuthor) {
            val entity = adapterAuthor.data[position] as AuthorShowE
            // Only taps on btnAttention change state. Other child views are ignored.
            if (view!!.id == R.id.btnAttention) {
                // The local flag is flipped before the presenter call, and the list is redrawn at
                // once. A subscribed value of 1 becomes 2 and calls delStaffFan; any other value
                // becomes 1 and calls uploadStaffFan.
                if (entity.subscribed == 1) {
                    entity.subscribed = 2
                    mPresenter?.delStaffFan(entity.account_id)
                } else {
                    entity.subscribed = 1
                    mPresenter?.uploadStaffFan(entity.account_id)
                }
                adapterAuthor.notifyDataSetChanged()
            }
        }
    }

    /**
     * Presenter callback after a follow: shows a dialog with the success text and raises the
     * stored follow count through LoginEUtil.
     */
    override fun focusSuccess() {
        val message = getString(R.string.news_follow_success)
        val textDialog = TextDialog(message)
        textDialog.show(supportFragmentManager, "textDialog")
        LoginEUtil.addFocusCount(this)
    }

    /**
     * Presenter callback after an unfollow: shows a TextDialog built without a message and lowers
     * the stored follow count.
     */
    override fun focusCancel() {
        val textDialog = TextDialog()
        textDialog.show(supportFragmentManager, "textDialog")
        LoginEUtil.lessFocusCount(this)
    }

    override fun setQueryPopularVideo(t: NetListExt<PopularVideoE>) {
        adapterBetterVideo.setNewData(t.result)
    }


    override fun setQueryAccountWithSubscribedSuc(netListExt: NetListExt<AuthorShowE>) {
        adapterAuthor.setNewData(netListExt.result)
    }
    override fun setMoreRecommendList(netListExt: NetListExt<SimilarLectureEntity>) {
        // The null check covers a callback that arrives before initRecyclerView has created the
        // adapter.
        if (adapterMoreReport != null) {
            adapterMoreReport!!.setNewData(netListExt.result)
        }
    }

    /**
     * Every exit from this screen posts PAY_SUCCESS with an empty EventObject before the activity
     * is finished.
     */
    override fun finish() {
        EventBus.getDefault().post(EventObject(Any()), "PAY_SUCCESS")
        super.finish()
    }
}
