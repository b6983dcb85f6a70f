/*
 * Shows the detail page for one project performance record. It reads a project id from the
 * launching Intent and asks the presenter for the record, and the result comes back through the
 * View callbacks setAchieveDetailJS or setAchieveDetailJSErr. initData sets up the list adapter,
 * the arrow animations and the click listeners before sending the request, so every view a result
 * touches is ready when it arrives. The introduction text collapses to three lines behind an
 * expand toggle whose state lives in businessScopeExpand. A share button builds a link that
 * carries an encoded "cate=10&id=..." string and passes it to the share dialog.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.clipboard
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.encypt.DesEncypt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerAchieveDetailJSActivityComponent
import com.zenvevel.news.task.di.module.AchieveDetailJSActivityModule
import com.zenvevel.news.task.entity.AchieveDetailJSE
import com.zenvevel.news.task.mvp.contract.AchieveDetailJSActivityContract
import com.zenvevel.news.task.mvp.presenter.AchieveDetailJSActivityPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterJSPeople
import com.zenvevel.news.wiget.NameValueView
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.android.synthetic.main.news_activity_achieve_detail_j_s.*
import java.io.Serializable
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/**
 * 工程业绩详情
 */
class AchieveDetailJSActivityActivity : IBaseActivity<AchieveDetailJSActivityPresenter>(), AchieveDetailJSActivityContract.View {

    companion object {
        /**
         * Builds the launch Intent; initData reads the same "project_id" key, so any other
         * launcher must use that key too.
         */
        fun newIntent(aty: Activity, projectId: Int? = null): Intent {
            val intent = Intent(aty, AchieveDetailJSActivityActivity::class.java)
            // The cast selects the Serializable overload of putExtra, because a nullable Int
            // cannot go to the Int overload; a null id is stored as a null extra.
            intent.putExtra("project_id", projectId as Serializable?)
            return intent
        }
    }

    private var projectId: Int? = null
    /**
     * Rotates from -180 back to 0 degrees, played when the text collapses.
     */
    private var rotateAnimationN: RotateAnimation? = null
    /**
     * Rotates from 0 to -180 degrees around the icon's centre, played when the text expands.
     */
    private var rotateAnimationS: RotateAnimation? = null
    /**
     * True means the text is currently collapsed and the next click expands it, which is how the
     * click handler reads it.
     */
    private var businessScopeExpand = true
    /**
     * Attached once in initData; setAchieveDetailJS later replaces only its data, with the
     * record's list.
     */
    private val adapterPeople = AdapterJSPeople()

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a module that holds this View, then injects fields such
        // as mPresenter, which initData calls.
        DaggerAchieveDetailJSActivityComponent
            .builder()
            .appComponent(appComponent)
            .achieveDetailJSActivityModule(AchieveDetailJSActivityModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // Returns the layout id; the synthetic view references used below resolve against this
        // layout.
        return R.layout.news_activity_achieve_detail_j_s
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "业绩详情"
        // Without the extra this falls back to -1, and that value reaches the presenter as the
        // string "-1".
        projectId = intent.getIntExtra("project_id", -1)
        recyclerView1.layoutManager = LinearLayoutManager(this)
        recyclerView1.adapter = adapterPeople
        // The animations are created before the listeners, so the toggle handler always has a
        // non-null animation to start.
        initAni()
        initListener()
        // The request goes out last, after the adapter and listeners exist; its result arrives
        // through setAchieveDetailJS or setAchieveDetailJSErr.
        mPresenter?.getAchieveDetailJS(projectId.toString())
    }

    private fun initAni() {
        rotateAnimationS = RotateAnimation(
            0f, -180f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimationS?.fillAfter = true//设置动画结束后保持当前的状态
        rotateAnimationS?.duration = 300L
        rotateAnimationN = RotateAnimation(
            -180f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimationN?.fillAfter = true//设置动画结束后保持当前的状态
        rotateAnimationN?.duration = 300L


    }

    private fun initListener() {
        tvProjectName.clipboard()
        // throttleFirst passes the first click and drops any others within 500 ms, so a double tap
        // cannot flip the state twice while the 300 ms animation runs.
        RxView.clicks(rlContentExpand).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            if (businessScopeExpand) {
                contentImg.startAnimation(rotateAnimationS)
                tvContentExpand.text = "收起"
                // Integer.MAX_VALUE lifts the line limit so the whole introduction shows;
                // collapsing restores the same limit of 3 that setAchieveDetailJS applies.
                tvLastContent.maxLines = Integer.MAX_VALUE
            } else {
                contentImg.startAnimation(rotateAnimationN)
                tvContentExpand.text = "展开"
                tvLastContent.maxLines = 3
            }
            // The flag flips after the branch, so the branch acts on the state before this click;
            // starting from true, the first click expands.
            businessScopeExpand = !businessScopeExpand
        }, {
            it.printStackTrace()
        })
        // The same 500 ms throttle means one tap opens at most one share dialog.
        RxView.clicks(shareImgpot).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // The encoded string is URL-encoded as UTF-8, so characters that are reserved in a
            // query string survive as the sign value.
            val urlAllIsolate =
                "https://news.example/app?op=share_bid&sign=" + URLEncoder.encode(
                    desEncryptionStr(),
                    "utf-8"
                )
            DialogUtil.showShareDialog(this, object : DialogUtil.Companion.ShareCallBack {
                override fun share(shareAction: ShareAction) {
                    // The shared page uses the project name as its title, a single space as its
                    // description and the app icon as its thumbnail; the name is read when sharing
                    // runs, so it reflects the loaded record.
                    shareAction
                        .withMedia(
                            UMWeb(
                                urlAllIsolate,
                                tvProjectName.text.toString(),
                                " ",
                                UMImage(this@AchieveDetailJSActivityActivity, R.mipmap.icon_512)
                            )
                        )
                        .share()
                }

                override fun downloadFallBack() {

                }

                override fun linkCallBack() {

                }

                override fun refeshCallBack() {
                }


            }, otherList = ArrayList(), haveDownLoad = false)
        }, {
            it.printStackTrace()
        })

    }

    /**
     * Builds the plaintext "cate=10&id=<projectId>" and passes it to DesEncypt.encode; for
     * projectId 42 the input is "cate=10&id=42". A null result is returned as an empty string so
     * the share URL can still be assembled.
     */
    fun desEncryptionStr(): String {
        val input = "&id=$projectId"
        //加密
        val encode =
            DesEncypt.encode("YOUR_KEY", "cate=${10}$input")
        return encode ?: ""
    }


    override fun setAchieveDetailJS(data: AchieveDetailJSE) {
        // The label/value rows are built first; the name, introduction and people list below are
        // separate views.
        addContentView(data)
        tvProjectName.text = data.projectName.orEmpty()
        tvLastContent.text = data.projectIntroduction.ifBlankTo("--")
        // lineCount is only valid after layout, so the check is posted to run after the text is
        // measured. Four or more lines are clamped to 3 and the toggle is shown; three or fewer
        // hide the toggle.
        tvLastContent.post {
            if (tvLastContent.lineCount <= 3) {
                rlContentExpand.gone()
            } else {
                tvLastContent.maxLines = 3
                rlContentExpand.visible()
            }
        }
        // With no people list, the heading and the list are hidden together; otherwise both are
        // shown and the adapter gets the new list.
        if (data.list.isNullOrEmpty()) {
            tvBridge.gone()
            recyclerView1.gone()
        } else {
            tvBridge.visible()
            recyclerView1.visible()
            adapterPeople.setNewData(data.list)
        }
    }

    /**
     * Clears llContent first, so a repeated call replaces the rows instead of appending a second
     * set. With null data every row shows "--", which is how the error path fills the page.
     */
    private fun addContentView(data: AchieveDetailJSE?) {
        val isDef = data == null
        llContent.removeAllViews()
        llContent.addView(
            NameValueView(this, name = "项目编码：", value = if (isDef) "--" else data?.projectNumber)
        )
        llContent.addView(
            NameValueView(this, name = "项目所属：", value = if (isDef) "--" else data?.projectOwner)
        )
        llContent.addView(
            NameValueView(this, name = "项目类型：", value = if (isDef) "--" else data?.projectType)
        )
        llContent.addView(
            NameValueView(this, name = "项目建设地址：", value = if (isDef) "--" else data?.address)
        )
        llContent.addView(
            NameValueView(this, name = "合同编号：", value = if (isDef) "--" else data?.contractNumber)
        )
        llContent.addView(
            NameValueView(this, name = "标段编码：", value = if (isDef) "--" else data?.sectionNumber)
        )
        llContent.addView(
            NameValueView(this, name = "施工许可证号：", value = if (isDef) "--" else data?.licenseNumber)
        )
        llContent.addView(
            NameValueView(this, name = "工程承包方式：", value = if (isDef) "--" else data?.contractMode)
        )
        llContent.addView(
            NameValueView(this, name = "施工组织方式：", value = if (isDef) "--" else data?.organizationMode)
        )
        llContent.addView(
            NameValueView(this, name = "合同价(万元)：", value = if (isDef) "--" else data?.contractMoney.toString())
        )
        llContent.addView(
            NameValueView(this, name = "合同工期开始时间：", value = if (isDef) "--" else data?.submitStartTime)
        )
        llContent.addView(
            NameValueView(this, name = "合同工期结束时间：", value = if (isDef) "--" else data?.submitEndTime)
        )
        llContent.addView(
            NameValueView(this, name = "建设单位：", value = if (isDef) "--" else data?.constructUnit)
        )
        llContent.addView(
            NameValueView(this, name = "建设单位联系人：", value = if (isDef) "--" else data?.constructPerson)
        )
        llContent.addView(
            NameValueView(this, name = "建设单位联系电话：", value = if (isDef) "--" else data?.constructPhone)
        )
        llContent.addView(
            NameValueView(this, name = "等级：", value = if (isDef) "--" else data?.level)
        )
        llContent.addView(
            NameValueView(this, name = "省别：", value = if (isDef) "--" else data?.province)
        )
        llContent.addView(
            NameValueView(this, name = "工程技术指标：", value = if (isDef) "--" else data?.projectIndex)
        )
        llContent.addView(
            NameValueView(this, name = "指标单位：", value = if (isDef) "--" else data?.indexUnit)
        )
        llContent.addView(
            NameValueView(this, name = "延误原因：", value = if (isDef) "--" else data?.delayReason)
        )
        llContent.addView(
            NameValueView(this, name = "质量评定结果：", value = if (isDef) "--" else data?.qualityResult)
        )
        llContent.addView(
            NameValueView(this, name = "安全评定：", value = if (isDef) "--" else data?.safetyResult)
        )
        llContent.addView(
            NameValueView(this, name = "获奖情况：", value = if (isDef) "--" else data?.awards)
        )
        llContent.addView(
            NameValueView(this, name = "计划工期：", value = if (isDef) "--" else data?.planTime)
        )
        llContent.addView(
            NameValueView(this, name = "实际工期：", value = if (isDef) "--" else data?.actualTime)
        )
        llContent.addView(
            NameValueView(this, name = "结算价(万元)：", value = if (isDef) "--" else data?.settlementPrice)
        )
        llContent.addView(
            NameValueView(this, name = "监理单位：", value = if (isDef) "--" else data?.supervisionUnit)
        )
        llContent.addView(
            NameValueView(this, name = "设计单位：", value = if (isDef) "--" else data?.designUnit)
        )
        llContent.addView(
            NameValueView(this, name = "开工时间：", value = if (isDef) "--" else data?.startTime)
        )
        llContent.addView(
            NameValueView(this, name = "竣工时间：", value = if (isDef) "--" else data?.endTime)
        )
        llContent.addView(
            NameValueView(this, name = "工程指标数量：", value = if (isDef) "--" else data?.projectIndexCount)
        )
        llContent.addView(
            NameValueView(this, name = "其他说明：", value = if (isDef) "--" else data?.otherInstruction)
        )
        llContent.addView(
            NameValueView(this, name = "承建主体队伍：", value = if (isDef) "--" else data?.mainTeam)
        )


    }

    override fun setAchieveDetailJSErr() {
        // On error the page still gets its full set of rows, with "--" values, so the labels
        // remain visible.
        addContentView(null)
    }

    override fun setUmPageName(): String {
        return "业绩详情"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

}
