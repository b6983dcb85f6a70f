/*
 * Shows the detail of one record, identified by the "docId" extra, together with a list of related
 * project stages. Dagger injects both adapters in setupActivityComponent, and initData then asks
 * the presenter for the detail and, when a "pname" extra is present, for the stages. The
 * presenter's callbacks setNetData and updateProjectStage fill the views. setNetData also keeps
 * the loaded record in proposedDetailE, which the collect, feedback and share taps read later.
 * After a collect request succeeds, collectSucc fetches the detail again, and setNetData then
 * redraws the collect button from the server's value.
 */
package com.zenvevel.news.proinfo.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.encypt.DesEncypt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.mvp.ui.assistant.ProjectTrackingEntry
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.zenvevel.news.proinfo.di.component.DaggerProposedDetailComponent
import com.zenvevel.news.proinfo.di.module.ProposedDetailModule
import com.zenvevel.news.proinfo.entity.ProposedDetailE
import com.zenvevel.news.proinfo.mvp.contract.ProposedDetailContract
import com.zenvevel.news.proinfo.mvp.presenter.ProposedDetailPresenter
import com.zenvevel.news.proinfo.mvp.ui.adapter.ProposedTabAdapter
import com.zenvevel.news.qwcls.ProjectStage
import com.zenvevel.news.task.mvp.ui.activity.FeedBackActivity
import com.zenvevel.news.task.mvp.ui.activity.ZidDetailActivity
import com.zenvevel.news.task.mvp.ui.adapter.AdapterRightDetail
import com.zenvevel.news.task.request.Rcollect
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.android.synthetic.main.news_activity_proposed_detail.*
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ProposedDetailActivity : IBaseActivity<ProposedDetailPresenter>(), ProposedDetailContract.View {

    @Inject
    lateinit var adapter: ProposedTabAdapter
    @Inject
    lateinit var mAdapter: AdapterRightDetail

    /**
     * Read once from shared preferences when the activity object is created. A value of -1 is
     * treated as no account: the collect tap navigates to Constans.landPage instead of sending a
     * request.
     */
    private val uid: Int = DataHelper.getIntergerSF(this, "accountId")

    /**
     * Stays null until the first setNetData call. Until then, the feedback tap shows a toast,
     * collect requests carry null fields, and the share sign is built from an empty payload.
     */
    internal var proposedDetailE: ProposedDetailE? = null

    /**
     * Kept as a field because onNewIntent replaces it and the stage click handler passes it on to
     * ZidDetailActivity.
     */
    private var pname: String = ""

    /**
     * Must run before initData, because initData and initListener use the injected adapters and
     * mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProposedDetailComponent
                .builder()
                .appComponent(appComponent)
                .proposedDetailModule(ProposedDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_proposed_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("拟建项目详情")
        // A missing extra becomes "", so the blank check below skips the stage request. This
        // covers newIntent being called with a null pname.
        pname = intent.getStringExtra("pname") ?: ""
        val docId = intent.getStringExtra("docId")
        if (docId.isNullOrBlank()) {
            ToastUtils.showShort("id获取失败")
            finish()
            return
        }
        // The collect button stays visible unless the caller passed needCollection = false
        // explicitly.
        tv_collection.visibility = if (intent.getBooleanExtra("needCollection", true)) View.VISIBLE else View.GONE
        initListener()
        listTable.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        listView.adapter = mAdapter
        // The uid is sent as text, so a missing account is sent as "-1".
        mPresenter?.getDataDetail(docId, "$uid")
        if (!pname.isBlank()) {
            mPresenter?.getProjectStage("$uid", pname, docId.defaultValue(""))
        }
    }

    /**
     * Used when the activity is reopened with a new document. It re-reads the same extras from the
     * new intent. Click listeners are not registered again because initData already did that.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        pname = intent.getStringExtra("pname") ?: ""
        val docId = intent.getStringExtra("docId")
        if (docId.isNullOrBlank()) {
            ToastUtils.showShort("id获取失败")
            finish()
            return
        }
        tv_collection.visibility = if (!intent.getBooleanExtra("needCollection", true)) View.GONE else View.VISIBLE
        mPresenter?.getDataDetail(docId, "$uid")
        // Hides and empties the stage list before the new requests, so stages from the previous
        // document don't stay on screen. If pname is blank, no new stage request is made and the
        // list stays empty.
        listView.gone()
        mAdapter.setNewData(null)
        if (!pname.isBlank()) {
            mPresenter?.getProjectStage("$uid", pname, docId.defaultValue(""))
        }
    }

    //开通会员
    private fun openingOfTheMember() {
        DialogUtil.showAskDialog(this, "开通基建通vip账号,可以进行操作", object : DialogUtil.ConfirmListener {
            override fun onConfirm() {
                if (!MyPermissionUtil.havePhone(this@ProposedDetailActivity)) {
                    ToastUtil.show(this@ProposedDetailActivity, getString(R.string.news_need_bind_phone))
                    launchActivity(BindPhoneActivity.newsIntent(this@ProposedDetailActivity, "typePhone"))
                    return
                }
                launchActivity(GradeExchangeActivity::class.java)
            }
        })
    }

    /**
     * Every click stream uses throttleFirst(500 ms): the first tap is handled and any further taps
     * in the next 500 ms are dropped. Errors are only printed.
     */
    private fun initListener() {
        RxView.clicks(tv_collection)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (-1 == uid) {
                        NavigateUtil.navigation(this, Constans.landPage)
                    } else {
                        // The button's selected state, set by updateCollect, decides the request.
                        // Selected sends status "0" with only the docId. Unselected sends status
                        // "1" with the display fields of the loaded record.
                        val rcid = if (tv_collection.isSelected) {
                            Rcollect(uid = "${uid}", type = "4", status = "0", docId = proposedDetailE?.docId)
                        } else {
                            Rcollect(uid = "${uid}",
                                    title = proposedDetailE?.title,
                                    filedOne = proposedDetailE?.tradeLabel,
                                    filedTwo = proposedDetailE?.investment?.toString().addPrefixAndSuffix("", "万元"),
                                    pubTime = proposedDetailE?.pubTime,
                                    address = proposedDetailE?.address,
                                    type = "4",
                                    status = "1",
                                    docId = proposedDetailE?.docId)
                        }
                        mPresenter?.collect(rcid)
                    }
                }) { it.printStackTrace() }
        RxView.clicks(checkImg)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (proposedDetailE == null) {
                        ToastUtil.show(baseContext, "未获取到数据")
                    } else {
                        val title = proposedDetailE?.title ?: ""
                        val docId = proposedDetailE?.docId ?: ""
                        val tradeLabel = proposedDetailE?.tradeLabel ?: ""
                        launchActivity(FeedBackActivity.newIntent(this@ProposedDetailActivity, title, "3", docId, tradeLabel))
                    }
                }, {
                    it.printStackTrace()
                })

        RxView.clicks(shareImgpot)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The encrypted sign is URL-encoded again here, because the cipher output is
                    // placed inside a query parameter.
                    val url = "https://news.example/app?op=share_bid&sign=${URLEncoder.encode(desEncryptionStr(), "utf-8")}"
                    DialogUtil.showShareDialog(this, object : DialogUtil.Companion.ShareCallBack {
                        override fun refeshCallBack() {
                        }

                        override fun linkCallBack() {
                            DialogUtil.copyToClipBoard(this@ProposedDetailActivity, url)
                            ToastUtil.show(this@ProposedDetailActivity, getString(R.string.copy_link_success))
                        }

                        override fun downloadFallBack() {
                        }

                        override fun share(shareAction: ShareAction) {
                            // The share card uses the record title as its heading, a single space
                            // as its description and the app icon as its image.
                            val web = UMWeb(url, proposedDetailE?.title.ifBlankTo(), " ", UMImage(this@ProposedDetailActivity, R.mipmap.icon_512))

                            shareAction.withMedia(web).share()
                        }
                    }, haveDownLoad = false)
                }, {
                    it.printStackTrace()
                })

        RxView.clicks(lottieView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Opens tracking with whatever text1 currently shows. That is the title, or
                    // "--" if the title is blank, or the layout's initial text before the detail
                    // loads.
                    ProjectTrackingEntry.open(this,text1.text.toString())
                }, {
                    it.printStackTrace()
                })

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] as ProjectStage
            when (item.cateId) {
                1 -> {
                    launchActivity(ZidDetailActivity.newIntent(this, item.id.defaultValue(""), "1", null, "", item.docId.ifBlankTo(""), false, false, false, pname, false))
                }
                2 -> {
                    launchActivity(ZidDetailActivity.newIntent(this, item.id.defaultValue(""), "2", null, "", item.docId.ifBlankTo(""), false, false, false, pname, false))
                }
                3 -> {
                    launchActivity(ZidDetailActivity.newIntent(this, item.id.defaultValue(""), "2", null, "", item.docId.ifBlankTo(""), false, false, true, pname, false))
                }
                4 -> {
                    launchActivity(ZidDetailActivity.newIntent(this, item.id.defaultValue(""), "1", null, "", item.docId.ifBlankTo(""), false, false, false, pname, false))
                }
                5 -> {
                    launchActivity(ZidDetailActivity.newIntent(this, item.id.defaultValue(""), "2", null, "", item.docId.ifBlankTo(""), false, false, false, pname, false))
                }
                6 -> {
                    launchActivity(ZidDetailActivity.newIntent(this, item.id.defaultValue(""), "2", null, "", item.docId.ifBlankTo(""), false, false, true, pname, false))
                }
                7 -> {
                    launchActivity(ZidDetailActivity.newIntent(this, item.id.defaultValue(""), "1", null, "", item.docId.ifBlankTo(""), false, false, false, pname, false))
                }
                else -> {
                }
            }
        }
    }

    // Builds the DES-encrypted sign parameter for the share link
    internal fun desEncryptionStr(): String {
        val sb = StringBuilder()
        if (proposedDetailE != null) {
            sb.append("cate=3")
            sb.append("&uid=$uid")
            proposedDetailE!!.docId?.run {
                sb.append("&docId=" + URLEncoder.encode(this, "utf-8"))
                sb.append("&id=" + URLEncoder.encode(this, "utf-8"))
            }
            // The current time in seconds, so each share link carries its own timestamp.
            sb.append("&ts=" + TimeUtil.nowSeconds)
        }
        val encode = DesEncypt.encode("YOUR_KEY", sb.toString())
        // A null result from DesEncypt.encode becomes "", and the share URL then carries an empty
        // sign.
        return encode ?: ""
    }

    /**
     * Blank text fields show "--". A null investment shows as "0万元".
     */
    override fun setNetData(data: ProposedDetailE) {
        proposedDetailE = data
        text1.text = data.title.ifBlankTo("--")
        text2.text = data.area.ifBlankTo("--")
        text3.text = data.address.ifBlankTo("--")
        text4.text = data.tradeLabel.ifBlankTo("--")
        text5.text = "${data.investment.orZero()}万元"
        text6.text = data.scale.ifBlankTo("--")
        text7.text = data.owner.ifBlankTo("--")
        text8.text = data.linkMan.ifBlankTo("--")
        text9.text = data.linkPhone.ifBlankTo("--")
        // The stage tab is shown only when the detail includes a non-empty list. listTable gets
        // its adapter only at that point.
        if (!data.list.isNullOrEmpty()) {
            tab.visible()
            adapter.setNewData(data.list)
            listTable.adapter = adapter
        } else {
            tab.gone()
        }
        // A null collection value counts as 0, so the button shows as not collected.
        updateCollect(data.collection.orZero())
    }

    private fun updateCollect(collect: Int) {
        // Only the value 1 counts as collected. Every other value resets the button to its
        // unselected state.
        tv_collection.isSelected = collect == 1
        tv_collection.text = if (collect == 1) "已收藏" else "收藏"
    }

    /**
     * The returned data is ignored. The new collected state comes from fetching the detail again.
     * Nothing is fetched if the record or its docId is null.
     */
    override fun collectSucc(data: Any) {
        proposedDetailE?.docId?.let {
            mPresenter?.getDataDetail(it, "$uid")
        }
    }

    /**
     * An empty result hides the list and clears the adapter, so an earlier stage list doesn't stay
     * visible.
     */
    override fun updateProjectStage(stage: List<ProjectStage>) {
        if (stage.isNotEmpty()) {
            listView.visible()
            mAdapter.setNewData(stage)
        } else {
            listView.gone()
            mAdapter.setNewData(null)
        }
    }

    override fun setUmPageName(): String {
        return "拟建项目详情"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    companion object {
        /**
         * Has the same value as the type field sent in every collect request.
         */
        const val TYPE = "4"
        /**
         * A null pname is stored as a null extra. initData reads it as "", so the stage request is
         * skipped.
         */
        fun newIntent(activity: Activity, docId: String, needCollection: Boolean = true, pname: String? = null): Intent {
            val intent = Intent(activity, ProposedDetailActivity::class.java)
            intent.putExtra("docId", docId)
            intent.putExtra("pname", pname)
            intent.putExtra("needCollection", needCollection)
            return intent
        }
    }
}
