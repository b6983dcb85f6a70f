/*
 * Shows one detail screen in one of two modes, chosen once in initData by whether the
 * "keyProjectId" extra is non-blank: a configured BaseWebView that loads the "url" extra, or a
 * native key-project page. In key-project mode the presenter is asked for the detail, and its
 * answer comes back through setKeyProjectDetail, which fills the info rows and attachments and
 * sets the collect button. Collecting is a round trip: toggleKeyProjectCollection stores the
 * requested status in pendingCollection and disables the button, and collectSucc then applies or
 * drops that status. Both modes share through DialogUtil, and back navigation walks the web view's
 * history before closing.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.BaseWebView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.AttachmentPreviewActivity
import com.zenvevel.news.R
import com.zenvevel.news.main.mvp.ui.assistant.ProjectTrackingEntry
import com.zenvevel.news.proinfo.entity.KeyProjectAttachmentE
import com.zenvevel.news.proinfo.entity.KeyProjectDetailE
import com.zenvevel.news.task.di.component.DaggerProposedProjectDetailComponent
import com.zenvevel.news.task.di.module.ProposedProjectDetailModule
import com.zenvevel.news.task.mvp.contract.ProposedProjectDetailContract
import com.zenvevel.news.task.mvp.presenter.ProposedProjectDetailPresenter
import com.zenvevel.news.task.request.Rcollect
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import java.net.URLEncoder

/**
 * The screen's mode never changes after initData, so the keyProjectMode checks in callbacks all
 * see the same value.
 */
class ProposedProjectDetailActivity : IBaseActivity<ProposedProjectDetailPresenter>(), ProposedProjectDetailContract.View {

    /**
     * Read once, when the activity object is created; -1 is handled as "not logged in" by
     * toggleKeyProjectCollection, and a negative value is sent to the presenter as no user id.
     */
    private val uid = DataHelper.getIntergerSF(this, "accountId")
    /**
     * Trimmed of nothing and never null, so keyProjectMode can test it with isNotBlank.
     */
    private var keyProjectId = ""
    private var keyProjectMode = false
    /**
     * Stays null until setKeyProjectDetail runs; sharing and collecting return early while it is
     * null, and tracking then passes an empty name.
     */
    private var keyProjectDetail: KeyProjectDetailE? = null
    /**
     * Holds 1 to collect or 0 to uncollect for the request in flight; collectSucc reads it back,
     * so it must be set before mPresenter.collect is called.
     */
    private var pendingCollection = 0


    /**
     * Builds the Dagger graph with a module holding this activity as the contract view and injects
     * into it; presenter calls below use ?. and are skipped if nothing was injected.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProposedProjectDetailComponent
            .builder()
            .appComponent(appComponent)
            .proposedProjectDetailModule(ProposedProjectDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_proposed_project_detail
    }

    /**
     * Decides the mode first, because the web chrome client and the share button both read
     * keyProjectMode.
     */
    override fun initData(savedInstanceState: Bundle?) {
        keyProjectId = intent.getStringExtra("keyProjectId").orEmpty()
        keyProjectMode = keyProjectId.isNotBlank()
        window.setFormat(PixelFormat.TRANSLUCENT)
        val settings= findViewById<BaseWebView>(R.id.myWebView).getSettings();
	//如果访问的页面中有Javascript，则webview必须设置支持Javascript
        settings.javaScriptEnabled = true;
        settings.javaScriptCanOpenWindowsAutomatically = true;
        settings.allowFileAccess = true;
	//启动数据库缓存
        settings.databaseEnabled = true;
        settings.domStorageEnabled = true;
        settings.setGeolocationEnabled(true);
        settings.loadWithOverviewMode = true;
        settings.setDisplayZoomControls(false);
	//图片加载
        settings.setBlockNetworkImage(false);
	//设置加载图片
        settings.setLoadsImagesAutomatically(true);
	//缓存模式
        settings.cacheMode=WebSettings.LOAD_NO_CACHE;
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        // The progress bar tracks page loading only in web mode; in key-project mode, or once
        // progress reaches 100, it is hidden.
        findViewById<BaseWebView>(R.id.myWebView).setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (keyProjectMode || newProgress == 100) {
                    findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE
                } else {
                    findViewById<ProgressBar>(R.id.progressbar).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.progressbar).progress = newProgress
                }
            }
        })
        findViewById<BaseWebView>(R.id.myWebView).setWebViewClient(object : WebViewClient() {

            // Every intercepted link is opened in a new TBSWebViewActivity with the link as its
            // url, and returning true stops this web view from loading it itself.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String
            ): Boolean {
                NavigateUtil.newIntent("/web/TBSWebViewActivity").putExtra("title", "").putExtra("url", url)?.navigation(this@ProposedProjectDetailActivity)
                return true
            }



        })
        // A missing "url" extra becomes the default here, so loadUrl and the share callbacks never
        // get null.
        val url = defaultValue(intent.getStringExtra("url"), "")
        // Key-project mode hides the web view and its progress bar, shows the native scroll view
        // and bottom bar, and wires collect, share and tracking before requesting the detail, so
        // the result has views to fill.
        if (keyProjectMode) {
            title = ""
            findViewById<BaseWebView>(R.id.myWebView).visibility = View.GONE
            findViewById<ScrollView>(R.id.keyProjectScroll).visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE
            findViewById<TextView>(R.id.subButton).visibility = View.GONE
            findViewById<View>(R.id.keyProjectBottom).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.shareImgpot).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tv_collection).setOnClickListener { toggleKeyProjectCollection() }
            findViewById<AppCompatTextView>(R.id.shareImgpot).setOnClickListener { shareKeyProject() }
            findViewById<AppCompatTextView>(R.id.keyProjectTrack).setOnClickListener {
                ProjectTrackingEntry.open(this, keyProjectDetail?.projectName.orEmpty())
            }
            // A uid of -1 is not sent as an id; any uid of 0 or more is sent as its decimal
            // string.
            mPresenter?.getKeyProjectDetail(keyProjectId, if (uid >= 0) uid.toString() else "")
        } else {
            title = intent.getStringExtra("title")
            findViewById<BaseWebView>(R.id.myWebView).loadUrl(url)
        }
        // The top share icon shows only in web mode, and only when the caller passed share = true.
        findViewById<ImageView>(R.id.shareImg).visibility = if (keyProjectMode || !intent.getBooleanExtra("share", false)) View.GONE else View.VISIBLE
        findViewById<ImageView>(R.id.shareImg).setOnClickListener {
            DialogUtil.showShareDialog(this, object : DialogUtil.Companion.ShareCallBack {
                override fun share(shareAction: ShareAction) {
                    // The shared card uses the page url, the current title, a single space as
                    // description and the app icon.
                    val web = UMWeb(url, title.toString(), " ", UMImage(this@ProposedProjectDetailActivity, com.zenvevel.common.R.mipmap.icon_512))
                    shareAction.withMedia(web).share()
                }

                override fun downloadFallBack() {
                }

                override fun linkCallBack() {
                    DialogUtil.copyToClipBoard(this@ProposedProjectDetailActivity, url)
                    ToastUtil.show(this@ProposedProjectDetailActivity, getString(com.zenvevel.common.R.string.copy_link_success))

                }

                override fun refeshCallBack() {
                }
            }, haveDownLoad = false)
        }
    }

    /**
     * Called by the presenter with the loaded detail; the row list is cleared first, so a second
     * call replaces the rows rather than adding to them.
     */
    override fun setKeyProjectDetail(data: KeyProjectDetailE) {
        keyProjectDetail = data
        title = data.projectName.orEmpty().ifBlank { "" }
        findViewById<LinearLayout>(R.id.keyProjectBasicList).removeAllViews()
        data.basicInfoItems.forEach { item ->
            val label = item.label.orEmpty().trim()
            val value = item.value.orEmpty().trim()
            // A row is skipped when its label or value is blank after trimming, or when the value
            // is exactly "--", so placeholder values never show.
            if (label.isNotBlank() && value.isNotBlank() && value != "--") {
                findViewById<LinearLayout>(R.id.keyProjectBasicList).addView(buildBasicInfoRow(label, value))
            }
        }
        renderAttachments(data.attachments)
        updateCollection(data.collection)
    }

    private fun buildBasicInfoRow(label: String, value: String): AppCompatTextView {
        val text = SpannableStringBuilder("" + label + "" + value)
        // Colour the leading marker and bold the label together with the character after it
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_main_blue)),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The bold span starts at index 3 and runs label.length + 1 characters; a 4-character
        // label gives indices 3 to 8, exclusive at 8.
        val labelStart = 3
        val labelEnd = labelStart + label.length + 1
        text.setSpan(StyleSpan(Typeface.BOLD), labelStart, labelEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Each row is a plain text view built in code, full width, 14sp text with 1.25 line
        // spacing.
        return AppCompatTextView(this).apply {
            this.text = text
            setTextColor(ContextCompat.getColor(this@ProposedProjectDetailActivity, R.color.color_tv_main))
            textSize = 14f
            setLineSpacing(0f, 1.25f)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // 7dp between rows, turned into pixels by dp below.
                bottomMargin = dp(7)
            }
        }
    }

    /**
     * Rebuilds the attachment list from scratch on each call; an attachment needs a non-blank name
     * and a non-null, non-blank url to show, and the section title is hidden when none qualify.
     */
    private fun renderAttachments(attachments: List<KeyProjectAttachmentE>) {
        findViewById<LinearLayout>(R.id.keyProjectAttachmentList).removeAllViews()
        val validAttachments = attachments.filter { it.fileName.isNotBlank() && !it.fileUrl.isNullOrBlank() }
        findViewById<TextView>(R.id.keyProjectAttachmentTitle).visibility = if (validAttachments.isEmpty()) View.GONE else View.VISIBLE
        validAttachments.forEach { attachment ->
            val item = LayoutInflater.from(this)
                .inflate(R.layout.news_item_key_project_attachment, findViewById<LinearLayout>(R.id.keyProjectAttachmentList), false)
            item.findViewById<AppCompatTextView>(R.id.tvFileName).text = attachment.fileName
            // Upload time and size are each trimmed and dropped when null or blank, then joined
            // with four spaces; with both missing the meta line is empty.
            item.findViewById<AppCompatTextView>(R.id.tvFileMeta).text = listOfNotNull(
                attachment.uploadTime?.trim()?.takeIf { it.isNotBlank() }?.let { "" + it },
                attachment.sizeText?.trim()?.takeIf { it.isNotBlank() }?.let { "" + it }
            ).joinToString("    ")
            item.setOnClickListener { openAttachmentViewer(attachment) }
            findViewById<LinearLayout>(R.id.keyProjectAttachmentList).addView(item)
        }
    }

    fun openAttachmentViewer(attachment: KeyProjectAttachmentE) {
        val fileUrl = attachment.fileUrl.orEmpty()
        val url = when {
            fileUrl.startsWith("http://") || fileUrl.startsWith("https://") -> fileUrl
            else -> "".trimEnd(*charArrayOf()) + "/" + fileUrl.trimStart(*charArrayOf())
        }
        if (url.isBlank()) return
        startActivity(
            AttachmentPreviewActivity.intent(
                context = this,
                title = attachment.fileName,
                fileUrl = url,
                fileName = attachment.fileName,
                isNetFile = true
            )
        )
    }

    /**
     * Needs the loaded detail for the card title; the project id is URL-encoded into the query, so
     * an id such as "a b" is sent as "a+b".
     */
    private fun shareKeyProject() {
        val data = keyProjectDetail ?: return
        val shareUrl = "https://news.example/app".trimEnd(*charArrayOf()) +
            "/jjt_dir/share/key-project.html?id=${URLEncoder.encode(keyProjectId, "UTF-8")}"
        // Same dialog as the web-mode share, but the card and the copied link both use the
        // key-project share URL.
        DialogUtil.showShareDialog(this, object : DialogUtil.Companion.ShareCallBack {
            override fun share(shareAction: ShareAction) {
                val web = UMWeb(
                    shareUrl,
                    data.projectName.orEmpty().ifBlank { "" },
                    " ",
                    UMImage(this@ProposedProjectDetailActivity, com.zenvevel.common.R.mipmap.icon_512)
                )
                shareAction.withMedia(web).share()
            }

            override fun downloadFallBack() {
            }

            override fun linkCallBack() {
                DialogUtil.copyToClipBoard(this@ProposedProjectDetailActivity, shareUrl)
                ToastUtil.show(this@ProposedProjectDetailActivity, getString(com.zenvevel.common.R.string.copy_link_success))
            }

            override fun refeshCallBack() {
            }
        }, haveDownLoad = false)
    }

    /**
     * Users with uid -1 are sent to Constans.landPage instead of collecting; otherwise the
     * requested status is the opposite of the button's current selected state.
     */
    private fun toggleKeyProjectCollection() {
        if (-1 == uid) {
            NavigateUtil.navigation(this, Constans.landPage)
            return
        }
        val data = keyProjectDetail ?: return
        pendingCollection = if (findViewById<AppCompatTextView>(R.id.tv_collection).isSelected) 0 else 1
        // Disabled until collectSucc or updateCollection enables it again, so repeated taps cannot
        // send overlapping requests.
        findViewById<AppCompatTextView>(R.id.tv_collection).isEnabled = false
        // Labels map to values; when two items share a label, associate keeps the last value.
        val infoMap = data.basicInfoItems.associate { it.label.orEmpty() to it.value.orEmpty() }
        // The request carries uid, type "2", the wanted status, the project id and name, plus
        // fields looked up by label in infoMap, which are null when no item has that label.
        mPresenter?.collect(
            Rcollect(
                uid = uid.toString(),
                type = "2",
                status = pendingCollection.toString(),
                relationId = keyProjectId,
                title = data.projectName,
                filedOne = infoMap[""],
                filedTwo = infoMap[""],
                source = infoMap[""],
                address = infoMap[""]
            )
        )
    }

    /**
     * Re-enables the button and treats only 1 as collected; any other number shows the uncollected
     * state.
     */
    private fun updateCollection(collection: Int) {
        findViewById<AppCompatTextView>(R.id.tv_collection).isEnabled = true
        findViewById<AppCompatTextView>(R.id.tv_collection).isSelected = collection == 1
        findViewById<AppCompatTextView>(R.id.tv_collection).text = if (collection == 1) "" else ""
    }

    /**
     * A Boolean false counts as failure: the button is re-enabled and the old state is kept; any
     * other result applies pendingCollection as the new state.
     */
    override fun collectSucc(data: Any) {
        if (data is Boolean && !data) {
            findViewById<AppCompatTextView>(R.id.tv_collection).isEnabled = true
            ToastUtils.showShort("")
            return
        }
        updateCollection(pendingCollection)
        ToastUtils.showShort(if (pendingCollection == 1) "" else "")
    }

    /**
     * Rounds dp to pixels: 7dp at density 2.75 gives 7 × 2.75 + 0.5 = 19.75, truncated to 19.
     */
    private fun dp(value: Int): Int {
        return (value * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Passes the pause on to the web view along with the activity.
     */
    override fun onPause() {
        super.onPause()
        findViewById<BaseWebView>(R.id.myWebView).onPause()
    }
    /**
     * Stops and clears the web view and detaches it from its parent before super.onDestroy runs.
     */
    override fun onDestroy() {
        findViewById<BaseWebView>(R.id.myWebView).stopLoading()
        findViewById<BaseWebView>(R.id.myWebView).getSettings().setJavaScriptEnabled(false);
        findViewById<BaseWebView>(R.id.myWebView).clearHistory();
        findViewById<BaseWebView>(R.id.myWebView).clearView();
        findViewById<BaseWebView>(R.id.myWebView).removeAllViews();
        val parent = findViewById<BaseWebView>(R.id.myWebView).getParent() as ViewGroup
        parent.removeView(findViewById<BaseWebView>(R.id.myWebView))
        super.onDestroy();
    }

    /**
     * The back key steps back through web history while there is any, and only then falls through
     * to normal handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<BaseWebView>(R.id.myWebView).canGoBack()) {
            findViewById<BaseWebView>(R.id.myWebView).goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Same history-first rule for back presses that do not arrive through onKeyDown.
     */
    override fun onBackPressed() {
        if (findViewById<BaseWebView>(R.id.myWebView).canGoBack()) {
            findViewById<BaseWebView>(R.id.myWebView).goBack()
            return
        }
        super.onBackPressed()
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    companion object {
        /**
         * Builds a web-mode intent; no "keyProjectId" extra is set, so the screen loads url in the
         * web view.
         */
        fun newIntent(
            context: Context,
            title: String,
            url: String? = "http://www.baidu.com",
            share: Boolean = false,
            articleTitle: String
        ): Intent {
            val intent = Intent(context, ProposedProjectDetailActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            intent.putExtra("share", share)
            intent.putExtra("articleTitle", articleTitle)
            return intent
        }

        /**
         * Setting only "keyProjectId" is what puts the screen in key-project mode; a blank id
         * would still open web mode.
         */
        fun newKeyProjectIntent(context: Context, projectId: String): Intent {
            val intent = Intent(context, ProposedProjectDetailActivity::class.java)
            intent.putExtra("keyProjectId", projectId)
            return intent
        }
    }

}
