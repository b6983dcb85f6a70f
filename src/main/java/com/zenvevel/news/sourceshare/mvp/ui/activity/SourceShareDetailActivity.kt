/*
 * Shows the detail of one shared resource, identified by the "id" intent extra, and lets the user
 * buy it or open its file. initData requests the detail from the presenter, both on start and on
 * pull-to-refresh. The presenter answers through updateDetail, which fills the views, ends the
 * refresh and rebinds the read button. Two event-bus tags trigger autoRefresh, which reloads the
 * detail after a purchase or a preview. Whether contribute_tender is blank decides between the
 * purchase bar and the bought-file area.
 */
package com.zenvevel.news.sourceshare.mvp.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.or
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.RoundImageView
import com.zenvevel.news.R
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.di.component.DaggerSourceShareDetailComponent
import com.zenvevel.news.sourceshare.di.module.SourceShareDetailModule
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareDetailContract
import com.zenvevel.news.sourceshare.mvp.presenter.SourceShareDetailPresenter
import com.zenvevel.news.vip.mvp.ui.activity.FilePdfActivity
import com.zenvevel.news.vip.mvp.ui.activity.FilePreviewActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit

class SourceShareDetailActivity : IBaseActivity<SourceShareDetailPresenter>(), SourceShareDetailContract.View {

    /**
     * A missing extra leaves this at 0, and that 0 is still sent in every detail request and pay
     * intent.
     */
    private var id = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSourceShareDetailComponent.builder()
                .appComponent(appComponent)
                .sourceShareDetailModule(SourceShareDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_source_share_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        id = intent.getIntExtra("id", 0)
        mPresenter?.getDetail(QueryVipContributePriceR(id = id))
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            mPresenter?.getDetail(QueryVipContributePriceR(id = id))
        }
        // throttleFirst drops repeat taps within 500 ms, so a quick double tap opens only one pay
        // screen.
        RxView.clicks(findViewById<TextView>(R.id.llBuy))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                        {
                            launchActivity(Intent(this, SourceSharePayActivity::class.java).putExtra("id", id))
                        },
                        {
                            it.printStackTrace()
                        }
                )
    }

    override fun updateDetail(detail: QueryVipContributePrice) {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        // When url_list is null or empty, an empty string is passed instead of a URL.
        GlideUtil.display(baseContext, detail.url_list?.getOrNull(0) ?: "", findViewById<RoundImageView>(R.id.img))
        findViewById<TextView>(R.id.tvTitle).text = defaultValue(detail.contribute_title)
        findViewById<TextView>(R.id.tvType).text = defaultValue(detail.contribute_type_text)
        findViewById<TextView>(R.id.tvJf).text = "${detail.jf}积分"
        findViewById<TextView>(R.id.tvName).text = "共享人：" + defaultValue(detail.account_nick_name)
        findViewById<TextView>(R.id.tvCount).text = "下载次数：${detail.contribute_load_counts.orZero()}"
        // contribute_ts is treated as seconds and multiplied to milliseconds, so 86400 becomes
        // 86,400,000. A null value becomes 0 first.
        findViewById<TextView>(R.id.tvDate).text = "共享时间：" +
                TimeUtil.getDateStr(time = detail.contribute_ts.orZero() * 1000, format = "yyyy.MM.dd")
        // On API 24 and higher, the overload that takes flags is used. Older versions only have
        // the single-argument fromHtml.
        findViewById<TextView>(R.id.tvTip).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(detail.contribute_order_tips.ifBlankTo(detail.contribute_default_order_tips), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(detail.contribute_order_tips.ifBlankTo(detail.contribute_default_order_tips))
        }
        findViewById<TextView>(R.id.tvOriginalPriceBottom).text = "积分：${detail.jf}"
        // The click handler captures this detail's tender and title. A later refresh subscribes
        // again with the newer values.
        RxView.clicks(findViewById<TextView>(R.id.tvContinueRead))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ previewFile(detail.contribute_tender, detail.contribute_title) }, { it.printStackTrace() })

        // A file link is present only once the resource has been bought
        findViewById<RelativeLayout>(R.id.haveBuyRl).visibleWith(!detail.contribute_tender.isNullOrBlank())
        // Exactly one of the two layouts shows. A blank or null tender shows the bottom purchase
        // bar, and a non-blank one shows the bought area.
        findViewById<RelativeLayout>(R.id.rlBottom).visibleWith(detail.contribute_tender.isNullOrBlank())
    }

    /**
     * autoRefresh fires the refresh listener set in initData, which requests the detail again.
     */
    @Subscriber(tag = "source_share_order_suc")
    private fun refresh(any: Any) {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    @Subscriber(tag = "source_share_preview")
    private fun refreshOnPreview(any: Any) {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    /**
     * downCount runs before the URL check, so it is called even when there is no file to open.
     */
    fun previewFile(url: String?, title: String? = null) {
        mPresenter?.downCount(id)
        if (url.isNullOrBlank())
            return
        // The suffix check is case-sensitive, so ".PDF" goes to FilePreviewActivity. Only the PDF
        // path replaces a null title with a fallback.
        if (url.endsWith(".pdf"))
            launchActivity(FilePdfActivity.newIntent(this, url, title.or("文件预览")))
        else
            launchActivity(FilePreviewActivity.newIntent(url, title))
    }

    override fun setUmPageName(): String = "资源共享详情"

    /**
     * Returning true opts in to event-bus registration, which the two tagged subscriber methods
     * need in order to get posts.
     */
    override fun useEventBus(): Boolean = true

    override fun useStatusBarDarkFont(): Boolean = true
}
