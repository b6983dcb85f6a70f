/*
 * Shows one material-procurement record chosen by a docId extra: it asks the presenter for the
 * record's fields, an HTML body and, when a project name is given, related project stages. The
 * presenter answers through setDetail, setQueryData, updateProjectStage and collectSucc. setDetail
 * stores the record in uziDetailE, which the collect, feedback and share handlers and
 * desEncryptionStr read later, so those actions depend on a detail response having arrived. A
 * collect tap sends a request, and collectSucc then refetches the detail so that updateCollect
 * redraws the button from the server's collection flag. onNewIntent repeats the loading for a new
 * docId on the same instance.
 */
package com.zenvevel.news.proinfo.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.encypt.DesEncypt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.mvp.ui.assistant.ProjectTrackingEntry
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.zenvevel.news.proinfo.di.component.DaggerUziDetailComponent
import com.zenvevel.news.proinfo.di.module.UziDetailModule
import com.zenvevel.news.proinfo.entity.OldUrlE
import com.zenvevel.news.proinfo.entity.UziDetailE
import com.zenvevel.news.proinfo.mvp.contract.UziDetailContract
import com.zenvevel.news.proinfo.mvp.presenter.UziDetailPresenter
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
import kotlinx.android.synthetic.main.news_activity_uzi_detail.*

import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class UziDetailActivity : IBaseActivity<UziDetailPresenter>(), UziDetailContract.View {
    companion object {
        /**
         * Sent as the type field of every collect and uncollect request built in initListener.
         */
        const val TYPE="5"
        /**
         * needCollection defaults to true and controls whether the collect button is shown. A null
         * pname is read back as "", which skips the project-stage request.
         */
        fun newIntent(activity: Activity, docId: String, needCollection:Boolean=true, pname:String?=null): Intent {
            return Intent(
                activity,
                UziDetailActivity::class.java
            ).apply {
                putExtra("docId", docId)
                putExtra("pname", pname)
                putExtra("needCollection", needCollection)
            }
        }
    }


    @Inject
    lateinit var mAdapter: AdapterRightDetail
    private var docId: String? = null
    var uziDetailE: UziDetailE? = null
    private var pname = ""
    /**
     * Read once when the activity object is created, then used for every presenter request and for
     * the -1 check in the collect handler.
     */
    private val uid = DataHelper.getIntergerSF(this, "accountId")
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUziDetailComponent
            .builder()
            .appComponent(appComponent)
            .uziDetailModule(UziDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_uzi_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("物资采购详情")
        pname = intent.getStringExtra("pname") ?: ""
        docId = intent.getStringExtra("docId") ?: ""
        // A missing extra has already become "" above, so a missing docId and a blank one both end
        // the screen before any request is made.
        if (docId!!.isBlank()) {
            ToastUtils.showShort("id获取失败")
            finish()
            return
        }

        tv_collection.visibility =
            if (intent.getBooleanExtra("needCollection", true)) View.VISIBLE else View.GONE

        listView.apply {
            adapter = mAdapter
        }

        initListener()
        // The three requests are independent, and their callbacks may arrive in any order.
        mPresenter?.getUziDetail(docId!!, uid.toString())
        mPresenter?.queryData(docId!!)

        if (pname.isNotBlank())
            // The stage lookup needs a project name, so with a blank pname the list keeps whatever
            // visibility the layout gives it.
            mPresenter?.getProjectStage(uid.toString(), pname, docId.defaultValue(""))

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if(intent==null)return
        pname = intent.getStringExtra("pname") ?: ""
        docId = intent.getStringExtra("docId") ?: ""
        if (docId!!.isBlank()) {
            ToastUtils.showShort("id获取失败")
            finish()
            return
        }

        tv_collection.visibility =
            if (intent.getBooleanExtra("needCollection", true)) View.VISIBLE else View.GONE

        mPresenter?.getUziDetail(docId!!, uid.toString())
        mPresenter?.queryData(docId!!)

        // Hides and empties the stage list so stages from the previous docId are not shown for the
        // new one. If pname is blank, no new stages arrive and the list stays hidden.
        listView.gone()
        mAdapter.setNewData(null)

        if (pname.isNotBlank())
            mPresenter?.getProjectStage(uid.toString(), pname, docId.defaultValue(""))
    }

    private fun initListener() {

        // throttleFirst(500 ms) passes the first tap and drops further taps within the next 500
        // ms, so one burst sends one collect request.
        RxView.clicks(tv_collection).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // A uid of -1 opens the landing page instead of sending a request.
                if (-1 == uid) {
                    NavigateUtil.navigation(this, Constans.landPage)
                } else {
                    mPresenter?.collect(with(Rcollect()) {
                        // The selected state mirrors collection == 1 from updateCollect. A
                        // selected button therefore sends status "0" with only ids and type, while
                        // an unselected one sends status "1" with the record's display fields.
                        if (tv_collection.isSelected) {
                            // docId comes from uziDetailE, so before the first setDetail the
                            // request carries a null docId.
                            copy(
                                docId = uziDetailE?.docId,
                                uid = uid.toString(),
                                type = TYPE,
                                status = "0"
                            )
                        } else {
                            copy(
                                docId = uziDetailE?.docId,
                                uid = uid.toString(),
                                title = uziDetailE?.title,
                                filedOne = uziDetailE?.trade,
                                filedTwo = uziDetailE?.investMoney?.toString()
                                    .addPrefixAndSuffix("", "万元"),
                                pubTime = uziDetailE?.pubTime,
                                address = uziDetailE?.address,
                                type = TYPE,
                                status = "1"
                            )
                        }
                    })
                }
            }, { it.printStackTrace() })


        RxView.clicks(checkImg).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({

            // Feedback needs the loaded record. Its title, docId and trade are passed with "4",
            // and any null field becomes "".
            if (uziDetailE == null) {
                ToastUtil.show(
                    baseContext,
                    "未获取到数据"
                )
            } else {

                val title = uziDetailE?.title?:""
                val id = uziDetailE?.docId?:""
                val pcate = uziDetailE?.trade?:""

                launchActivity(
                    FeedBackActivity.newIntent(
                        this,
                        title, "4", id, pcate
                    )
                )
            }
        }, { it.printStackTrace() })

        RxView.clicks(shareImgpot).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({

            // The share link carries the encrypted query from desEncryptionStr, URL-encoded so the
            // cipher text survives as one parameter. The link is built once per tap and shared by
            // the copy and share callbacks.
            val sharlink = "https://share.example/JiJianTong?op=share_bid&sign=${URLEncoder.encode(
                desEncryptionStr(),"utf-8")}"

            DialogUtil.showShareDialog(
                this,
                object : DialogUtil.Companion.ShareCallBack {
                    override fun refeshCallBack() {
                    }

                    override fun downloadFallBack() {
                    }

                    // Only the copy-link and share callbacks act; refresh and download do nothing,
                    // and haveDownLoad = false is passed to the dialog.
                    override fun linkCallBack() {
                        DialogUtil.copyToClipBoard(this@UziDetailActivity, sharlink)
                        ToastUtil.show(this@UziDetailActivity, getString(R.string.copy_link_success))
                    }

                    override fun share(shareAction: ShareAction) {
                        shareAction.withMedia(
                            UMWeb(
                                sharlink,
                                uziDetailE?.title.ifBlankTo(),
                                " ",
                                UMImage(this@UziDetailActivity, com.zenvevel.news.R.mipmap.icon_512)
                            )
                        ).share()
                    }

                }
                , haveDownLoad = false
            )

        }, { it.printStackTrace() })

        RxView.clicks(lottieView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // Passes the title currently shown in text1, which is whatever is on screen at tap
            // time.
            ProjectTrackingEntry.open(this, text1.text.toString())
        },{it.printStackTrace()})

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val sy = mAdapter.data[position] as ProjectStage
            // cateId picks the arguments for ZidDetailActivity. For example, 1, 4 or 7 pass "1"; 2
            // or 5 pass "2"; 3 or 6 pass "2" with the third boolean set to true. Any other cateId
            // does nothing.
            when (sy.cateId) {
                1, 4, 7 -> launchActivity(
                    ZidDetailActivity.newIntent(
                        this,
                        sy.id.defaultValue(""),
                        "1",
                        null,
                        "",
                        sy.docId.ifBlankTo(""),
                        false,
                        false,
                        false,
                        pname
                    )
                )
                2, 5 -> launchActivity(
                    ZidDetailActivity.newIntent(
                        this,
                        sy.id.defaultValue(""),
                        "2",
                        null,
                        "",
                        sy.docId.ifBlankTo(""),
                        false,
                        false,
                        false,
                        pname
                    )
                )
                3, 6 -> launchActivity(
                    ZidDetailActivity.newIntent(
                        this,
                        sy.id.defaultValue(""),
                        "2",
                        null,
                        "",
                        sy.docId.ifBlankTo(""),
                        false,
                        false,
                        true,
                        pname
                    )
                )
            }
        }
    }

    /**
     * Asks the user to confirm. On confirm, a user without a bound phone is sent to bind one and
     * stops there; otherwise the grade-exchange screen opens.
     */
    private fun openingOfTheMember() {

        DialogUtil.showAskDialog(
            this, "开通基建通vip账号,可以进行操作",
            object : DialogUtil.ConfirmListener {
                override fun onConfirm() {

                    if (!MyPermissionUtil.havePhone(this@UziDetailActivity)) {
                        ToastUtil.show(this@UziDetailActivity, getString(R.string.news_need_bind_phone))
                        launchActivity(BindPhoneActivity.newsIntent(this@UziDetailActivity, "typePhone"))

                        return

                    }
                    launchActivity(GradeExchangeActivity::class.java)
                }
            }
        )
    }

    private fun updateCollect(collection: Int) {
        // Only 1 counts as collected; 0 or any other value shows the uncollected state.
        tv_collection.isSelected = collection == 1
        tv_collection.text = if (collection == 1) "已收藏" else "收藏"
    }

    /**
     * Builds the plain query only when a record is loaded; with none, the plain text is empty.
     * Example: uid 7, docId "A1" gives "cate=4&uid=7&docId=A1&id=A1&ts=<now seconds>", and docId
     * is URL-encoded into both keys.
     */
    fun desEncryptionStr(): String {
        val sb = StringBuilder()
        uziDetailE?.also {
            sb.append("cate=4")
            sb.append("&uid=" + uid)
            it.docId?.let {
                sb.append("&docId=" + URLEncoder.encode(
                    it,
                    "utf-8"
                ))
                sb.append("&id=" + URLEncoder.encode(
                    it,
                    "utf-8"
                ))
            }
            sb.append("&ts=" + TimeUtil.nowSeconds)
        }
        // A null result from the encoder is returned as "".
        return DesEncypt.encode("YOUR_KEY", sb.toString())?:""

    }

    override fun setDetail(data: UziDetailE) {
        // Stored before the views are filled, so the click handlers see the new record. Blank text
        // fields show "--".
        uziDetailE = data
        text1.text = data.title.ifBlankTo("--")
        text2.text = data.area.ifBlankTo("--")
        // Money is shown in units of 万元. For example, investMoney 300 gives "300万元", and null
        // falls back through orZero.
        text3.text = "${data.investMoney.orZero()}万元"
        text4.text = data.agencyPerson.ifBlankTo("--")
        text5.text = data.agencyPhone.ifBlankTo("--")
        text6.text = data.address.ifBlankTo("--")
        text7.text = data.pubTime.ifBlankTo("--")

        updateCollect(data.collection.orZero())
    }

    override fun setQueryData(data: OldUrlE) {

        // A null or blank body leaves the web container's visibility unchanged.
        if (data.info.isNullOrBlank()) {
            return
        }


        web.visible()
        scrollWebView.webViewClient()
        scrollWebView.loadDataWithBaseURL(
            null, data.info.ifBlankTo(),
            "text/html; charset=UTF-8", null, null
        )
    }

    override fun collectSucc(data: Any) {
        // Refetching the detail lets setDetail call updateCollect with the server's flag, instead
        // of toggling the button locally.
        uziDetailE?.docId?.also {
            mPresenter?.getUziDetail(it, uid.toString())
        }
    }

    override fun updateProjectStage(stage: List<ProjectStage>) {
        // An empty list hides the view and clears the adapter, so a later lookup cannot leave old
        // stages visible.
        if (stage.isNotEmpty()) {
            listView.visible()
            mAdapter.setNewData(stage)
        } else {
            listView.gone()
            mAdapter.setNewData(null)
        }
    }

    /**
     * The web view is detached from its parent, stopped and cleared before destroy(), and all of
     * this runs before super.onDestroy().
     */
    override fun onDestroy() {
        (scrollWebView.parent as ViewGroup).removeView(scrollWebView)
        scrollWebView.stopLoading()
        scrollWebView.settings.javaScriptEnabled = false
        scrollWebView.clearHistory()
        scrollWebView.clearView()
        scrollWebView.removeAllViews()
        scrollWebView.destroy()
        super.onDestroy()
    }

    override fun setUmPageName(): String {
        return "物资采购详情"
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
